/*
 * Fills a statistics fragment's day and month statistics fields under Dagger's members-injection
 * contract, resolving each from its own provider when injectMembers runs.
 */
package pl.weldevo.ui.account.statistics;

import javax.inject.Provider;

import dagger.MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StatisticsFragment_MembersInjector implements MembersInjector<StatisticsFragment> {
  private final Provider<StatisticsDay> statisticDayProvider;

  private final Provider<StatisticsMonth> statisticMonthProvider;

  public StatisticsFragment_MembersInjector(Provider<StatisticsDay> statisticDayProvider,
      Provider<StatisticsMonth> statisticMonthProvider) {
    this.statisticDayProvider = statisticDayProvider;
    this.statisticMonthProvider = statisticMonthProvider;
  }

  public static MembersInjector<StatisticsFragment> create(
      Provider<StatisticsDay> statisticDayProvider,
      Provider<StatisticsMonth> statisticMonthProvider) {
    return new StatisticsFragment_MembersInjector(statisticDayProvider, statisticMonthProvider);
  }

  // Resolves and assigns the day value first and the month value second; if the day provider
  // throws, neither field is set.
  @Override
  public void injectMembers(StatisticsFragment instance) {
    injectStatisticDay(instance, statisticDayProvider.get());
    injectStatisticMonth(instance, statisticMonthProvider.get());
  }

  // Assigns straight to a non-private field; the static form lets a caller inject a ready value
  // without a provider.
  public static void injectStatisticDay(StatisticsFragment instance, StatisticsDay statisticDay) {
    instance.statisticDay = statisticDay;
  }

  // Same direct assignment for the month field, usable independently of the day injector.
  public static void injectStatisticMonth(StatisticsFragment instance,
      StatisticsMonth statisticMonth) {
    instance.statisticMonth = statisticMonth;
  }
}
