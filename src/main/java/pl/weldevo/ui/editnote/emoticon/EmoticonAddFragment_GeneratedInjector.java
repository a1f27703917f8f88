/*
 * Lets the DI component inject dependencies into an EmoticonAddFragment.
 */
package pl.weldevo.ui.editnote.emoticon;

public interface EmoticonAddFragment_GeneratedInjector {
    void injectEmoticonAddFragment(EmoticonAddFragment emoticonAddFragment);
}
