/*
 * Declares the single hook through which a statistics fragment receives its injected members.
 */
package pl.weldevo.ui.account.statistics;

public interface StatisticsFragment_GeneratedInjector {
  void injectStatisticsFragment(StatisticsFragment statisticsFragment);
}
