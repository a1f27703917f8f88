package pl.weldevo.ui.editnote.emoticon;

import pl.weldevo.R;

import q0.a_2;
import q0.r_2;

public class EmoticonAddFragmentDirections {

    private EmoticonAddFragmentDirections() {
    }

    public static r_2 actionEmoticonAddFragmentToRewardedFragment() {
        // Built from the action id alone, so no arguments go to the destination.
        return new a_2(R.id_2.action_emoticonAddFragment_to_rewardedFragment);
    }

    public static r_2 actionEmoticonFragmentToPremiumFragment() {
        // A new object is returned on each call.
        return new a_2(R.id_2.action_emoticonFragment_to_premiumFragment);
    }
}
