/*
 * Supplies statistics-month objects, which need no dependencies, so one shared factory serves
 * every request while get still builds a new object on each call.
 */
package pl.weldevo.ui.account.statistics;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StatisticsMonth_Factory implements Provider<StatisticsMonth> {
  @Override
  public StatisticsMonth get() {
    return newInstance();
  }

  public static StatisticsMonth_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StatisticsMonth newInstance() {
    return new StatisticsMonth();
  }

  // Holder class defers building the shared factory until create first touches it.
  private static final class InstanceHolder {
    private static final StatisticsMonth_Factory INSTANCE = new StatisticsMonth_Factory();
  }
}
