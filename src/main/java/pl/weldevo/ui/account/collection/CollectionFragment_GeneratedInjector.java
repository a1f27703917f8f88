/*
 * Declares the method a component calls to inject a CollectionFragment's fields.
 */
package pl.weldevo.ui.account.collection;

public interface CollectionFragment_GeneratedInjector {
  void injectCollectionFragment(CollectionFragment collectionFragment);
}
