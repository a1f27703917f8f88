/*
 * Fills an EmoticonAddFragment's rewardedAdRepository and soundPoolPlayer fields from two
 * providers. injectMembers calls get() on each provider per call and assigns the repository first,
 * then the sound player. The static inject methods write the fields directly, so those fields
 * cannot be private to the fragment.
 */
package pl.weldevo.ui.editnote.emoticon;

import javax.inject.Provider;

import pl.weldevo.data.repository.RewardedAdRepository;
import pl.weldevo.utils.SoundPoolPlayer;

import dagger.MembersInjector;

public final class EmoticonAddFragment_MembersInjector implements MembersInjector<EmoticonAddFragment> {
    private final Provider<RewardedAdRepository> rewardedAdRepositoryProvider;
    private final Provider<SoundPoolPlayer> soundPoolPlayerProvider;

    public EmoticonAddFragment_MembersInjector(Provider<RewardedAdRepository> provider, Provider<SoundPoolPlayer> provider2) {
        this.rewardedAdRepositoryProvider = provider;
        this.soundPoolPlayerProvider = provider2;
    }

    public static MembersInjector<EmoticonAddFragment> create(Provider<RewardedAdRepository> provider, Provider<SoundPoolPlayer> provider2) {
        return new EmoticonAddFragment_MembersInjector(provider, provider2);
    }

    public static void injectRewardedAdRepository(EmoticonAddFragment emoticonAddFragment, RewardedAdRepository rewardedAdRepository) {
        emoticonAddFragment.rewardedAdRepository = rewardedAdRepository;
    }

    public static void injectSoundPoolPlayer(EmoticonAddFragment emoticonAddFragment, SoundPoolPlayer soundPoolPlayer) {
        emoticonAddFragment.soundPoolPlayer = soundPoolPlayer;
    }

    public void injectMembers(EmoticonAddFragment emoticonAddFragment) {
        // A fresh get() runs for each injection; whether it returns a shared object depends on the
        // provider's binding.
        injectRewardedAdRepository(emoticonAddFragment, this.rewardedAdRepositoryProvider.get());
        injectSoundPoolPlayer(emoticonAddFragment, this.soundPoolPlayerProvider.get());
    }
}
