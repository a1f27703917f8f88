/*
 * Declares one method that fills a PremiumFragment's injectable members.
 */
package pl.weldevo.ui.premium;

public interface PremiumFragment_GeneratedInjector {
  void injectPremiumFragment(PremiumFragment premiumFragment);
}
