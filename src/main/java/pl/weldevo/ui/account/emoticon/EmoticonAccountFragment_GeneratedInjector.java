/*
 * Declares the single hook through which an emoticon account fragment receives its injected
 * members.
 */
package pl.weldevo.ui.account.emoticon;

public interface EmoticonAccountFragment_GeneratedInjector {
  void injectEmoticonAccountFragment(EmoticonAccountFragment emoticonAccountFragment);
}
