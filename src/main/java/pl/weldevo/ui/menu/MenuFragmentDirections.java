/*
 * Static factories for the navigation actions that start at the menu fragment. Each one wraps a
 * single action ID from R in an ActionOnlyNavDirections, which carries no arguments. Callers pass
 * the result to a NavController to navigate.
 */
package pl.weldevo.ui.menu;

import pl.weldevo.R;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class MenuFragmentDirections {
    /**
     * Private so the class is used only through its static factories and is never instantiated.
     */
    private MenuFragmentDirections() {
    }

    /**
     * Each call returns a new object. Navigation resolves the action ID against the current
     * destination, so a call made while another destination is showing can fail.
     */
    public static NavDirections actionMenuFragmentToDiaryThemFragment() {
        return new ActionOnlyNavDirections(R.id.action_menuFragment_to_diaryThemFragment);
    }

    public static NavDirections actionMenuFragmentToLanguageFragment() {
        return new ActionOnlyNavDirections(R.id.action_menuFragment_to_languageFragment);
    }

    public static NavDirections actionMenuFragmentToPremiumFragment() {
        return new ActionOnlyNavDirections(R.id.action_menuFragment_to_premiumFragment);
    }

    public static NavDirections actionMenuFragmentToPasswordSettingsFragment() {
        return new ActionOnlyNavDirections(R.id.action_menuFragment_to_passwordSettingsFragment);
    }

    public static NavDirections actionMenuFragmentToSettingsNoteFragment() {
        return new ActionOnlyNavDirections(R.id.action_menuFragment_to_settingsNoteFragment);
    }

    public static NavDirections actionMenuFragmentToMyAccountFragment() {
        return new ActionOnlyNavDirections(R.id.action_menuFragment_to_myAccountFragment);
    }

    public static NavDirections actionMenuFragmentToExportDatabaseFragment() {
        return new ActionOnlyNavDirections(R.id.action_menuFragment_to_exportDatabaseFragment);
    }

    public static NavDirections actionMenuFragmentToAboutUsFragment() {
        return new ActionOnlyNavDirections(R.id.action_menuFragment_to_aboutUsFragment);
    }

    public static NavDirections actionMenuFragmentToAddPinFragment() {
        return new ActionOnlyNavDirections(R.id.action_menuFragment_to_addPinFragment);
    }
}
