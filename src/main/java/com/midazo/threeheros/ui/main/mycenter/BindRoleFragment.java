package com.midazo.threeheros.ui.main.mycenter;

import android.os.Bundle;
import android.view.View;

import com.midazo.threeheros.R;

/**
 * Reuses the role detail screen to bind a role right after account login, hiding one row and
 * relabelling another.
 */
public class BindRoleFragment extends RoleDetailFragment {

    @Override
    public void initViews() {
        super.initViews();
        binding.rowLabel9.setVisibility(View.GONE);
        binding.rowLabel2.setText(2131820644);
    }

    @Override
    public void returnWithRefresh() {
      // getBackStackEntry throws if bind_game_account is not on the back stack. When that entry
      // has arguments, refresh = true is merged into them; otherwise navigation goes ahead without
      // the flag.
      Bundle args= navController.getBackStackEntry(R.id.bind_game_account).getArguments();
      if(args!=null){
          MyRoleFragmentArgs myRoleFragmentArgs=new MyRoleFragmentArgs.Builder().setRefresh(true).build();
          args.putAll(myRoleFragmentArgs.toBundle());
      }
      navController.navigate(R.id.action_bind_role_to_my_role);
    }
}
