/*
 * Declares one method that fills a SearchFragment's injectable members.
 */
package pl.weldevo.ui.search;

public interface SearchFragment_GeneratedInjector {
  void injectSearchFragment(SearchFragment searchFragment);
}
