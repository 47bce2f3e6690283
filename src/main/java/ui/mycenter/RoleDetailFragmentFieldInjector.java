/*
 * Static setter that assigns a NavController to RoleDetailFragment's public navController field.
 */
package ui.mycenter;

import com.midazo.threeheros.ui.main.mycenter.RoleDetailFragment;

import androidx.navigation.NavController;

public final class RoleDetailFragmentFieldInjector {
	public static void injectController(RoleDetailFragment fragment, NavController messageHelper) {
		fragment.navController = messageHelper;
	}
}
