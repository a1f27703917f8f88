/*
 * Holds two nested classes for HashtagVM: an abstract binding that exposes it as a ViewModel, and
 * a key holder.
 */
package pl.weldevo.ui.editnote.hashtag;

import androidx.lifecycle.ViewModel;

public final class HashtagVM_HiltModules {

    public abstract static class BindsModule {
        /**
         * Binds HashtagVM as a ViewModel. The class can't be instantiated.
         */
        public abstract ViewModel binds(HashtagVM hashtagVM);

        private BindsModule() {
        }
    }

    public static final class KeyModule {
        /**
         * The key is HashtagVM's fully qualified class name.
         */
        public static String provide() {
            return "pl.weldevo.ui.editnote.hashtag.HashtagVM";
        }

        private KeyModule() {
        }
    }

    private HashtagVM_HiltModules() {
    }
}
