/*
 * Entry point the DI component uses to inject a HashtagFragment.
 */
package pl.weldevo.ui.editnote.hashtag;

public interface HashtagFragment_GeneratedInjector {
    void injectHashtagFragment(HashtagFragment hashtagFragment);
}
