package pl.weldevo.ui.editnote.emoticon;

import androidx.lifecycle.ViewModel;

public final class EmoticonVM_HiltModules {

    /**
     * Binds EmoticonVM as a ViewModel. The private constructor blocks instantiation and outside
     * subclassing.
     */
    public abstract static class BindsModule {
        public abstract ViewModel binds(EmoticonVM emoticonVM);

        private BindsModule() {
        }
    }

    public static final class KeyModule {
        public static String provide() {
            // Must equal EmoticonVM's fully qualified name, so moving or renaming the class means
            // updating this string.
            return "pl.weldevo.ui.editnote.emoticon.EmoticonVM";
        }

        private KeyModule() {
        }
    }

    private EmoticonVM_HiltModules() {
    }
}
