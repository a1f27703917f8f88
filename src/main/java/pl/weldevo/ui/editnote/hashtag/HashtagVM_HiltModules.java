package pl.weldevo.ui.editnote.hashtag;

import androidx.lifecycle.a1_2;

public final class HashtagVM_HiltModules {

    public abstract static class BindsModule {
        /**
         * Binds HashtagVM as an a1_2. The class can't be instantiated.
         */
        public abstract a1_2 binds(HashtagVM hashtagVM);

        private BindsModule() {
        }
    }

    public static final class KeyModule {
        public static String provide() {
            // Must match HashtagVM's fully qualified name, so keep it in step with the class's
            // package and name.
            return "pl.weldevo.ui.editnote.hashtag.HashtagVM";
        }

        private KeyModule() {
        }
    }

    private HashtagVM_HiltModules() {
    }
}
