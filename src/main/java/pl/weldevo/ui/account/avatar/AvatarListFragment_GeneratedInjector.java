/*
 * Declares the method a component calls to inject an AvatarListFragment's fields.
 */
package pl.weldevo.ui.account.avatar;

public interface AvatarListFragment_GeneratedInjector {
  void injectAvatarListFragment(AvatarListFragment avatarListFragment);
}
