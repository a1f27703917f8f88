/*
 * Sets the one injectable field of a ComicsFragment, its RewardedAdRepository, under Dagger's
 * MembersInjector contract. injectMembers pulls a value from the stored provider and passes it to
 * the static setter. The setter writes the package-visible field directly and can also take a
 * value obtained elsewhere.
 */
package pl.weldevo.ui.comics;

import javax.inject.Provider;

import pl.weldevo.data.repository.RewardedAdRepository;

import dagger.MembersInjector;

public final class ComicsFragment_MembersInjector implements MembersInjector<ComicsFragment> {
  private final Provider<RewardedAdRepository> rewardedAdRepositoryProvider;

  public ComicsFragment_MembersInjector(
      Provider<RewardedAdRepository> rewardedAdRepositoryProvider) {
    this.rewardedAdRepositoryProvider = rewardedAdRepositoryProvider;
  }

  public static MembersInjector<ComicsFragment> create(
      Provider<RewardedAdRepository> rewardedAdRepositoryProvider) {
    return new ComicsFragment_MembersInjector(rewardedAdRepositoryProvider);
  }

  @Override
  public void injectMembers(ComicsFragment instance) {
    // The provider is queried on each injection, so injecting twice may replace the field with a
    // different object.
    injectRewardedAdRepository(instance, rewardedAdRepositoryProvider.get());
  }

  public static void injectRewardedAdRepository(ComicsFragment instance,
      RewardedAdRepository rewardedAdRepository) {
    instance.rewardedAdRepository = rewardedAdRepository;
  }
}
