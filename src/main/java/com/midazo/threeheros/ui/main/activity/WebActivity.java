/*
 * Hosts a WebView page given by the intent's url extra. The title is either the intent's title
 * extra or, when that is absent, the page's own title near the end of loading.
 * configureWebSettings sets up JavaScript, zoom and caching and installs a long-press handler.
 * WebViewClientImpl turns URLs with custom prefixes into native actions: opening the role screen,
 * closing with a result, or handing a link to an external viewer. Long-pressing an image offers
 * one menu item, which decodes the image's base64 data URL on a worker thread, writes it as a JPEG
 * into DCIM and reports the outcome on the UI thread.
 */
package com.midazo.threeheros.ui.main.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.webkit.ConsoleMessage;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import app.ui.binding.WebPageBinding;

import com.midazo.threeheros.R;
import com.midazo.threeheros.ui.main.mycenter.MyRoleActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.util.StatusBarUtils;
import app.util.ToastUtils;

public class WebActivity extends base.BaseActivity {
	public WebPageBinding binding;
	/**
	 * Set when the intent supplies a non-empty title, so the page title never overwrites it.
	 */
	public boolean titleShown = false;
	public String title = "";
	public String url = null;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		StatusBarUtils.setStatusBarColor(this,R.color.white);
		binding = WebPageBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());
		Window window = getWindow();
		window.setBackgroundDrawableResource(R.color.bg_type1);

		binding.image.setOnClickListener(this::onBackClick);

		url = getIntent().getStringExtra("url");
		title = getIntent().getStringExtra("title");
		if (title != null && !title.isEmpty()) {
			titleShown = true;
			binding.text.setText(title);
		}

		configureWebSettings();

		binding.webView.loadUrl(url);
		binding.webView.setWebChromeClient(new WebChromeHandler());
		binding.webView.setWebViewClient(new WebViewClientImpl());
	}

	/**
	 * Routes console messages to logcat under tag "test". Returning true marks each message as
	 * handled.
	 */
	public class WebChromeHandler extends WebChromeClient {
		@Override
		public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
			Log.d("test", consoleMessage.message() + " -- From line "
					+ consoleMessage.lineNumber() + " of "
					+ consoleMessage.sourceId());
			return true;
		}

		@Override
		public boolean onJsAlert(WebView view, String url, String message,
								 final JsResult result) {

			// Confirms the alert at once and shows its text as a toast. Returning true stops the
			// WebView from opening its own dialog.
			result.confirm();
			Toast.makeText(WebActivity.this, message, Toast.LENGTH_SHORT).show();
			return true;
		}


		@Override
		public void onProgressChanged(WebView view, int newProgress) {
			super.onProgressChanged(view, newProgress);
			//进度返回变化
			String pageTitle = view.getTitle();
			// Fires only for progress 96 to 100 and may set the page title several times during
			// one load.
			if (newProgress > 95&&!titleShown) {
				binding.text.setText(pageTitle);
			}
		}
	}

	@SuppressLint("SetJavaScriptEnabled")
	public class WebViewClientImpl extends WebViewClient {

		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			// Prefixes are tested in this order. rolehttp: opens MyRoleActivity with request code
			// 100. webgamebindhttp:0 is consumed and the page stays. webgamebindhttp:1 sets result
			// 112 and finishes. borwserhttp: and browserhttp: remove every occurrence of the
			// prefix and open the remainder with ACTION_VIEW, so browserhttp:<target> opens
			// <target>.
			Log.d("testurl:",url);
			if (url.startsWith("rolehttp:")) {
				//Jump For Native Activity
				Intent i = new Intent(WebActivity.this, MyRoleActivity.class);
				startActivityForResult(i, 100);
				return true;

			}else if (url.startsWith("webgamebindhttp:0")) {
				//绑定游戏角色，保留页面
				return true;
			}else if(url.startsWith("webgamebindhttp:1")){//关闭当前页
				setResult(112);
				WebActivity.this.finish();
				return true;
			}else if (url.startsWith("borwserhttp:")) {
				//浏览器
				url=url.replace("borwserhttp:","");
				Intent intent = new Intent();
				intent.setAction("android.intent.action.VIEW");
				Uri data = Uri.parse(url);
				intent.setData(data);
				startActivity(intent);
				return true;
			}
			else if (url.startsWith("browserhttp:")) {
				//浏览器
				url=url.replace("browserhttp:","");
				Intent intent = new Intent();
				intent.setAction("android.intent.action.VIEW");
				Uri data = Uri.parse(url);
				intent.setData(data);
				startActivity(intent);
				return true;
			}
			// Any other URL keeps the default handling, and the WebView loads it itself.
			return super.shouldOverrideUrlLoading(view, url);
		}

		@Override
		public void onPageStarted(WebView view, String url, Bitmap bitmap) {
			// JavaScript is turned on again at the start of every page, on top of
			// configureWebSettings.
			WebSettings webSettings = view.getSettings();
			webSettings.setJavaScriptEnabled(true);
			super.onPageStarted(view, url, bitmap);
		}

		@Override
		public void onPageFinished(WebView view, String url) {
			super.onPageFinished(view, url);
		}

		@Override
		public void onLoadResource(WebView view, String url) {
			super.onLoadResource(view, url);
			Log.d("testurl1:", url);
		}

		@Override
		public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
			Log.d("testurl2", url);

			// Returning null lets the WebView fetch every resource itself; the call only logs the
			// URL.
			return null;
		}

		@Override
		public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
			super.onReceivedError(view, errorCode, description, failingUrl);
		}
	}

	@Override
	public void onRestart() {
		super.onRestart();

	}

	private void onBackClick(View view) {
		finish();
	}

	/**
	 * Expects a data URL, optionally prefixed with savepichttp:. The text after the first comma is
	 * the base64 payload, so the input must contain a comma. Flag 0 is Base64.DEFAULT. If the
	 * bytes are not an image, decodeByteArray yields null, and the later compress fails into
	 * onImageSaveFailed.
	 */
	public void saveDataUrlImage(String imageDataUrl) {

		// 解析URL中的base64部分
		String base64Data = imageDataUrl.replace("savepichttp:", "");
		String base64 = base64Data.split(",")[1];

		// 将base64转换为字节数组
		byte[] imageBytes = Base64.decode(base64, 0);          // 转换为Bitmap对象
		Bitmap bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
		// 格式化时间戳作为图片名称
		SimpleDateFormat sdf = new SimpleDateFormat("SXS_yyyyMMddHHmmss", Locale.CHINESE);
		Date date = new Date(System.currentTimeMillis());
		String imageName = sdf.format(date);

		// 格式化当前时间戳作为图片文件名
		String fileName = imageName + "." + "jpg";
		saveBitmap(bitmap, fileName);

	}

	/**
	 * Runs on the worker thread and writes a JPEG at quality 100 into the public DCIM folder.
	 * Success and failure callbacks are posted to the UI thread. The close in finally runs again
	 * after success, and any error it raises is ignored.
	 */
	public final void saveBitmap(Bitmap bitmap, String fileName) {
		File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), fileName);
		FileOutputStream out = null;
		try {
			out = new FileOutputStream(file);
			bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
			out.flush();
			out.close();
			runOnUiThread(() -> onImageSaved(file));
		} catch (Exception e) {
			runOnUiThread(() -> onImageSaveFailed());
			e.printStackTrace();
		} finally {
			try {
				out.close();
			} catch (Exception e) {

			}
		}
	}

	/**
	 * The scan broadcast lets gallery apps list the new file before the success toast appears.
	 */
	private void onImageSaved(File file) {
		sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
		ToastUtils.show("保存成功");
	}

	/**
	 * Static because it touches no activity state, only showing a failure toast.
	 */
	public static void onImageSaveFailed() {
		ToastUtils.show("保存失败");
	}

	private void saveImageFromDataUrl(String imageDataUrl) {
		saveDataUrlImage(imageDataUrl);
	}

	/**
	 * which is the index of the chosen menu item; only item 0 exists, and it starts the save on a
	 * new thread.
	 */
	private void onSaveImageChosen(WebView.HitTestResult result, DialogInterface dialog, int which) {
		// For image hits, getExtra() is the image's source, which saveDataUrlImage treats as a
		// data URL.
		String imageDataUrl = result.getExtra();

		switch (which) {
			case 0:
				new Thread(() -> saveImageFromDataUrl(imageDataUrl)).start();
				break;
		}
	}
	/**
	 * Returning false for non-image hits lets the WebView's default long-press handling run;
	 * returning true consumes the press.
	 */
	private boolean onImageLongClick(View v) {
		WebView.HitTestResult result = binding.webView.getHitTestResult();

		if (result.getType() != WebView.HitTestResult.IMAGE_TYPE &&
				result.getType() != WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
			return false;
		}

		// Permission requests are asynchronous, and the menu below is shown at once without
		// waiting for the user's answer.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			String[] permissions = {
					Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};

			for (int i = 0; i < permissions.length; i++) {
				if (checkSelfPermission(permissions[i]) != PackageManager.PERMISSION_GRANTED) {
					requestPermissions(permissions, 101);
				}
			}
		}


		new AlertDialog.Builder(this)
				.setItems(new String[] { "保存图片到本地" },(dialog, which) -> onSaveImageChosen(result, dialog, which))
				.show();


		return true;
	}

	/**
	 * Enables JavaScript, DOM storage and zoom, turns off file access, skips the cache on every
	 * load, allows mixed content and appends an app tag to the user agent. It runs before loadUrl,
	 * so the first load uses these settings.
	 */
	public final void configureWebSettings() {
		WebSettings ws = binding.webView.getSettings();
		ws.setJavaScriptEnabled(true);//使页面支持JavaScript脚本执行
		ws.setJavaScriptCanOpenWindowsAutomatically(true);
		ws.setAllowFileAccess(false);
		ws.setAllowUniversalAccessFromFileURLs(false);
		ws.setAllowFileAccessFromFileURLs(false);
		ws.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);//算法：单列
		ws.setSupportZoom(true);
		ws.setBuiltInZoomControls(true);
		ws.setUseWideViewPort(true);
		ws.setSupportMultipleWindows(false);//关闭多窗口的支持

		ws.setLoadWithOverviewMode(true);
		ws.setAppCacheEnabled(true);
		ws.setDomStorageEnabled(true);
		ws.setGeolocationEnabled(true);
		ws.setAppCacheMaxSize(Long.MAX_VALUE);
		ws.setPluginState(WebSettings.PluginState.ON_DEMAND);
		// LOAD_NO_CACHE sends every load to the network even though the app cache is enabled
		// above.
		ws.setCacheMode(WebSettings.LOAD_NO_CACHE);
		ws.setAllowFileAccessFromFileURLs(false);
		ws.setAllowUniversalAccessFromFileURLs(false);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			ws.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
		} else {
			ws.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
		}

		//修改文字大小
		ws.setTextZoom(100);

		//添加应用标识
		ws.setUserAgentString(ws.getUserAgentString() + " ali213app");

		//移除存在风险的接口
		binding.webView.removeJavascriptInterface("searchBoxJavaBridge_");
		// Removes these named JavaScript bridges so page scripts cannot reach them.
		binding.webView.removeJavascriptInterface("accessibility");
		binding.webView.removeJavascriptInterface("accessibilityTraversal");
		// The long-press hook is installed here, so it is active from the first page load.
		binding.webView.setOnLongClickListener(this::onImageLongClick);
	}
}
