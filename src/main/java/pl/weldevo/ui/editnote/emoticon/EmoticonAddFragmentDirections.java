/*
 * Supplies the two navigation actions out of the emoticon-add screen, to the rewarded and premium
 * screens. Each passes only an action id and no arguments.
 */
package pl.weldevo.ui.editnote.emoticon;

import pl.weldevo.R;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class EmoticonAddFragmentDirections {

    private EmoticonAddFragmentDirections() {
    }

    public static NavDirections actionEmoticonAddFragmentToRewardedFragment() {
        return new ActionOnlyNavDirections(R.id.action_emoticonAddFragment_to_rewardedFragment);
    }

    public static NavDirections actionEmoticonFragmentToPremiumFragment() {
        return new ActionOnlyNavDirections(R.id.action_emoticonFragment_to_premiumFragment);
    }
}
