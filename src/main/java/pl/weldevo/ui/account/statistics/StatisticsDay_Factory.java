/*
 * Supplies statistics-day objects, which need no dependencies, so one shared factory serves every
 * request while get still builds a new object on each call.
 */
package pl.weldevo.ui.account.statistics;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StatisticsDay_Factory implements Provider<StatisticsDay> {
  @Override
  public StatisticsDay get() {
    return newInstance();
  }

  public static StatisticsDay_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StatisticsDay newInstance() {
    return new StatisticsDay();
  }

  // Holder class defers building the shared factory until create first touches it.
  private static final class InstanceHolder {
    private static final StatisticsDay_Factory INSTANCE = new StatisticsDay_Factory();
  }
}
