/*
 * Gates entry to the app on a stored privacy-consent flag. With the flag set, SDKs are initialised
 * on an IO thread and the flow waits until three seconds have passed since it began; MainActivity
 * then opens and this activity finishes. Without the flag, a non-cancelable dialog links to two
 * agreement pages: agreeing saves the flag and starts the same flow, while declining opens a
 * reminder that either closes or finishes the activity. On Android 12 and later the system splash
 * fades out over 200 ms.
 */
package com.midazo.threeheros.ui.splash;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;
import android.window.SplashScreenView;

import androidx.annotation.NonNull;

import com.midazo.threeheros.R;
import com.midazo.threeheros.SdkManager;
import com.midazo.threeheros.ui.main.MainActivity;
import com.midazo.threeheros.ui.main.activity.CustomDialog;
import com.midazo.threeheros.ui.main.activity.WebActivity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.schedulers.Schedulers;

import base.BaseActivity;

import app.network.ApiClient;
import app.ui.binding.SplashBinding;

@SuppressLint("CustomSplashScreen")
public class SplashActivity extends BaseActivity {

  public SplashBinding binding;
  public long startTime;

  @Override
  public void finish() {
    super.finish();
    // Applied after super.finish so every exit, both after opening MainActivity and from the
    // reminder dialog, slides out to the bottom.
    overridePendingTransition(0, R.anim.slide_out_to_bottom);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
      // The exit listener is registered before super.onCreate, and only on API 31 and later, where
      // getSplashScreen exists.
      getSplashScreen().setOnExitAnimationListener(splashScreenView -> animateExit(splashScreenView));
    }
    super.onCreate(savedInstanceState);

    binding = SplashBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());

    checkPrivacyAccepted();
  }

  private void animateExit(SplashScreenView splashScreenView) {
    // while hiding the splashscreen will fade it out
    final ObjectAnimator animator =
        ObjectAnimator.ofFloat(splashScreenView, View.ALPHA, 1, 0.0f);
    animator.setInterpolator(new LinearInterpolator());
    animator.setDuration(200L);
    animator.addListener(
        new AnimatorListenerAdapter() {
          @Override
          public void onAnimationEnd(Animator animator) {
            // Once an exit listener is set, the splash view stays until remove is called, so it is
            // removed when the fade ends.
            splashScreenView.remove();
          }
        });
    animator.start();
  }

  public final void checkPrivacyAccepted() {
    // The preference file and key must match those written in onPrivacyAgreed; the false default
    // makes a first launch show the consent dialog.
    final SharedPreferences sp = getSharedPreferences("SP_PRIVACY_NAME", MODE_PRIVATE);
    final boolean privacy = sp.getBoolean("SP_PRIVACY_KEY", false);
    if (privacy) {
      startMainFlow();
    } else {
      showPrivacyDialog();
    }
  }

  public final void startMainFlow() {
    startTime = System.currentTimeMillis();
    // initSdk and the wait both run on the IO thread, so neither blocks the UI; observeOn switches
    // back to the main thread before MainActivity is started.
    Single.create(SplashActivity::initSdk)
        .subscribeOn(Schedulers.io())
        .map(this::waitMinimumDuration)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(this::navigateToMain);
  }

  private static void initSdk(SingleEmitter<Boolean> e) throws Throwable {
    SdkManager.getInstance().initSdks();
    e.onSuccess(true);
  }

  // Keeps the splash screen up for at least three seconds after the flow starts
  private Object waitMinimumDuration(Object o) throws Throwable {
    // Example: if the flow started at 1000 ms and SDK setup ends at 1800 ms, spare is 2200 and the
    // thread sleeps that long; if setup ends at 4500 ms, spare is negative and nothing waits.
    final long spare = startTime + 3000L - System.currentTimeMillis();
    if (spare > 0) Thread.sleep(spare);
    return o;
  }

  private void navigateToMain(Object o) throws Throwable {
    // If the activity is already finishing, for example because the user left during the wait,
    // MainActivity is not opened.
    if (isFinishing()) {
      return;
    }
    startActivity(new Intent(this, MainActivity.class));
    finish();
  }

  public final void showPrivacyDialog() {
    final View v = View.inflate(this, R.layout.layout_privact_content, null);
    TextView tvPrivact = (TextView) v.findViewById(R.id.tvPrivact);
    String text = getString(R.string.agreement_privacy_des);
    SpannableString str = new SpannableString(text);
    ForegroundColorSpan privacyColorSpan =
        new ForegroundColorSpan(getResources().getColor(R.color.common_sure));
    ForegroundColorSpan userColorSpan =
        new ForegroundColorSpan(getResources().getColor(R.color.common_sure));
    final ClickableSpan pcs =
        new ClickableSpan() {
          @Override
          public void onClick(@NonNull View view) {
            Intent intent = new Intent(view.getContext(), WebActivity.class);
            intent.putExtra("url", ApiClient.url("app/api/xieyi1"));
            startActivity(intent);
          }
        };
    final ClickableSpan ucs =
        new ClickableSpan() {
          @Override
          public void onClick(@NonNull View view) {
            Intent intent = new Intent(view.getContext(), WebActivity.class);
            intent.putExtra("url", ApiClient.url("app/api/xieyi3"));
            startActivity(intent);
          }
        };
    // lastIndexOf takes the final occurrence of each title. Each title is six characters long
    // including its brackets, which is why both spans end at start + 6.
    int start = text.lastIndexOf("《隐私政策》");
    int start1 = text.lastIndexOf("《用户协议》");
    str.setSpan(privacyColorSpan, start, start + 6, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
    str.setSpan(pcs, start, start + 6, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
    str.setSpan(userColorSpan, start1, start1 + 6, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
    str.setSpan(ucs, start1, start1 + 6, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
    tvPrivact.setText(str);
    // LinkMovementMethod is what lets taps on the ClickableSpans reach their onClick handlers.
    tvPrivact.setMovementMethod(LinkMovementMethod.getInstance());

    final Dialog dialog =
        new CustomDialog.Builder(this)
            .setTitle("用户协议及隐私提醒")
            .setCustomView(v)
            .setPositiveButton("同意", this::onPrivacyAgreed)
            .setNegativeButton("拒绝", this::onPrivacyDeclined)
            .create();
    // The dialog is not cancelable, so back presses and outside taps cannot close it without a
    // choice.
    dialog.setCancelable(false);
    dialog.show();
  }

  private void onPrivacyAgreed(DialogInterface dialog, int which) {
    dialog.dismiss();
    final SharedPreferences sp = getSharedPreferences("SP_PRIVACY_NAME", MODE_PRIVATE);
    // apply writes asynchronously; the saved flag makes later launches skip the dialog and go
    // straight to startMainFlow.
    sp.edit().putBoolean("SP_PRIVACY_KEY", true).apply();
    startMainFlow();
  }

  private void onPrivacyDeclined(DialogInterface dialog, int which) {
    showPrivacyRejectDialog();
  }

  private static void dismissDialog(DialogInterface dialog, int which) {
    dialog.dismiss();
  }

  private void exitApp(DialogInterface dialog, int which) {
    // Finishing without saving the flag means the consent dialog appears again on the next launch.
    finish();
  }

  public final void showPrivacyRejectDialog() {
    Dialog dialog =
        new CustomDialog.Builder(this)
            .setMessage("您需要同意隐私协议，才可以继续使用。")
            .setPositiveButton("确定", SplashActivity::dismissDialog)
            .setNegativeButton("取消", this::exitApp)
            .create();

    dialog.show();
  }
}
