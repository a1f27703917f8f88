package pl.weldevo.ui.editnote.emoticon;

import androidx.lifecycle.a1_2;

public final class EmoticonVM_HiltModules {

    /**
     * Binds EmoticonVM as an a1_2. The private constructor blocks instantiation and outside
     * subclassing.
     */
    public abstract static class BindsModule {
        public abstract a1_2 binds(EmoticonVM emoticonVM);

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
