package ui.mycenter;

import com.midazo.threeheros.ui.main.mycenter.RoleDetailFragment;

import messages.MessageHelper;

public final class RoleDetailFragmentFieldInjector {
	public static void injectViewModelFactory(RoleDetailFragment fragment, MessageHelper messageHelper) {
		fragment.navController = messageHelper;
	}
}
