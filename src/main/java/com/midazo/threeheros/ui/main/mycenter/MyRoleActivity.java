/*
 * Lists the games a user can bind roles for, each with the roles already bound to it. onCreate
 * calls loadData, which fetches the supported games for the session uid. A non-empty result
 * triggers loadRoles, which fetches roles using the session token and a signature. buildGameRoles
 * then merges the two responses into gameRoles and hands them to a new GameRoleAdapter. Child
 * screens that return result code 112 or 113 cause a full reload and mark resultChanged, so the
 * back button returns RESULT_OK to the caller.
 */
package com.midazo.threeheros.ui.main.mycenter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.midazo.threeheros.R;
import com.midazo.threeheros.data.GameAndRole;
import com.midazo.threeheros.data.GameRole;
import com.midazo.threeheros.data.RoleList;
import com.midazo.threeheros.data.SupportGame;

import app.injection.UserSession;

import app.adapter.GameRoleAdapter;

import app.ui.binding.ImageListBinding;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import api.ApiService;

import app.network.ApiClient;
import app.util.SignUtils;

import base.BaseActivity;

public class MyRoleActivity extends BaseActivity {
    public ImageListBinding binding;
    /**
     * Entries are only appended here. The list is cleared in onActivityResult before each reload.
     */
    public List<GameAndRole> gameRoles = new ArrayList<>();
    public List<SupportGame> supportGames = new ArrayList<>();

    public RoleList roleList;

    public GameRoleAdapter adapter;
    /**
     * Set once a child screen reports a change. onBackClick turns it into RESULT_OK for the
     * launching screen.
     */
    public boolean resultChanged = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ImageListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initViews();
        loadData();
    }
    
    public final void initViews() {
        binding.imageView.setOnClickListener(this::onBackClick);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));

        DividerItemDecoration divider =
                new DividerItemDecoration(
                        this,
                        DividerItemDecoration.VERTICAL
                );

        divider.setDrawable(ContextCompat.getDrawable(this, R.drawable.shape_off_white));
        binding.recyclerView.addItemDecoration(divider);
    }

    private void onBackClick(View view) {
        if (resultChanged) {
            setResult(Activity.RESULT_OK);
        }
        finish();
    }

    public final void loadData() {
        loadSupportGames();
    }

    public void loadSupportGames() {
        String id = UserSession.current.getUid();
        ApiService apiService = ApiClient.getInstance().create(ApiService.class);
        Call<List<SupportGame>> supportGamesCall = apiService.fetchSupportGames(id);
        supportGamesCall.enqueue(new Callback<List<SupportGame>>() {
            @Override
            public void onResponse( Call<List<SupportGame>> call,  Response<List<SupportGame>> response) {
                if (response.body() != null) {
                    supportGames = response.body();
                    // An empty or missing games list stops the chain, so roles are not fetched and
                    // no adapter is set.
                    if (supportGames.size() != 0) {
                        loadRoles();
                    }
                }
            }

            @Override
            public void onFailure( Call<List<SupportGame>> tCall,  Throwable tThrowable) {

            }
        });
    }

    public void loadRoles() {
        String apptoken = UserSession.current.getToken();
        // The signature input is "apptoken=" plus the token plus a fixed suffix, hashed by
        // SignUtils.sign and sent alongside the token.
        String sign = "apptoken=" + apptoken + "YOUR_SIGN_SALT";
        String md5_sign = SignUtils.sign(sign);
        ApiService apiService = ApiClient.getInstance().create(ApiService.class);
        Call<RoleList> rolesCall = apiService.fetchRoles(apptoken, md5_sign);
        rolesCall.enqueue(new Callback<RoleList>() {
            @Override
            public void onResponse(Call<RoleList> call,  Response<RoleList> response) {
                if (response.body() != null) {
                    roleList = response.body();
                    // Uses supportGames stored by the earlier call, so this only works after
                    // loadSupportGames has filled it.
                    buildGameRoles(roleList, supportGames);
                }
            }

            @Override
            public void onFailure(Call<RoleList> tCall,  Throwable tThrowable) {

            }
        });
    }

    public void buildGameRoles(RoleList roleList, List<SupportGame> supportGames) {
        int gameCount = supportGames.size();

        // With no bound roles, each game whose isband and status are both non-zero is listed
        // without roles.
        if (roleList.getRoles().size() == 0) {
            for (int i = 0; i < gameCount; i++) {
                SupportGame game = supportGames.get(i);
                GameAndRole gameRole = new GameAndRole();
                gameRole.setGame(game);
                
                // Game id "4" is forced to isband 2 before filtering, which mutates the
                // SupportGame object held in supportGames.
                if ("4".equals(game.getId())) {
                    game.setIsband(2);
                }
                if (gameRole.getGame().getIsband() != 0 && gameRole.getGame().getStatus() != 0) {
                    gameRoles.add(gameRole);
                }
            }
        } else {
            for (int i = 0; i < gameCount; i++) {
                SupportGame game = supportGames.get(i);
                Map<String, List<GameRole>> rolesMap = roleList.getRoles();
                boolean isContainsRole = false;

                // Only games with status 1 are considered. For example, with ids 1 (isband 1), 2
                // (status 0) and 4 (isband 0) and roles keyed only "1": game 1 gets its roles,
                // game 2 is skipped, and game 4 is set to isband 2 and added without roles.
                if (game.getStatus() == 1) {
                    if ("4".equals(game.getId())) {
                        game.setIsband(2);
                    }
                    if (game.getIsband() != 0 ) {
                        // The first map key equal to the game id supplies that game's role list.
                        for (String gameId : rolesMap.keySet()) {
                            if (game.getId().equals(gameId)) {
                                GameAndRole gameRole = new GameAndRole();
                                gameRole.setGame(game);

                                gameRole.setRoles(roleList.getRoles().get(gameId));

                                isContainsRole = true;

                                if (gameRole.getGame().getIsband() == 0 || gameRole.getGame().getStatus() == 0) {
                                    // 这里不添加到gameRoles
                                } else {
                                    gameRoles.add(gameRole);
                                }

                                break;
                            }
                        }
                        
                        // Games that are enabled and bindable but have no entry in the roles map
                        // are still listed, with no roles.
                        if (!isContainsRole) {
                            GameAndRole gameRole = new GameAndRole();
                            gameRole.setGame(game);
                            
                            gameRoles.add(gameRole);
                        }
                    }
                }
            }
        }

        // A new adapter is built on every pass over the current gameRoles.
        adapter = new GameRoleAdapter(this, gameRoles);
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode,  Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes clear the games, the roles map and the merged list, then reload from the
        // supported-games call. Code 113 additionally clears the adapter's games first.
        if (resultCode == 112) {
            supportGames.clear();
            roleList.getRoles().clear();
            gameRoles.clear();
            loadSupportGames();
            resultChanged = true;
        } else if (resultCode == 113) {
            supportGames.clear();
            roleList.getRoles().clear();
            gameRoles.clear();
            adapter.clearGames();
            loadSupportGames();
            resultChanged = true;
        }
    }
}
