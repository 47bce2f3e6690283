/*
 * Shows a swipeable, full-screen pager of web images. onCreate reads a comma-separated URL list
 * and a start index from the intent, then builds one page per URL with Glide, using a separate
 * view for GIFs. A page counter and currentIndex follow each swipe. The save button checks storage
 * permission, then on a worker thread downloads the current image through Glide's cache, copies it
 * to a timestamped file in the save directory and broadcasts a media scan. Tapping an image or the
 * close icon finishes the activity. parseIntent must run before setupViews, and options must be
 * set before createPageViews uses them.
 */
package com.midazo.threeheros.ui.main.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.midazo.threeheros.R;
import com.midazo.threeheros.widget.gestureimage.GestureImageView;
import com.midazo.threeheros.widget.gestureimage.MyViewPager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import app.util.StorageUtils;

public class ShowWebImageActivity extends Activity {
	public MyViewPager viewPager;
	public int imageCount;
	public TextView pageIndicator;
	public ImageView[] imageViews;
	/**
	 * Start page from the intent's position extra, zero-based.
	 */
	public int position;
	public RequestOptions options;
	public String[] imageUrls;
	/**
	 * Index of the page on screen. It is seeded in setupViews and updated by onPageSelected, and
	 * the save button reads it to choose the URL and the file extension.
	 */
	public int currentIndex = 0;


	/**
	 * Copies a file byte by byte and prints the running byte total. Exceptions are printed and not
	 * rethrown.
	 */
	public void copyFile(String oldPath$Name, String newPath$Name) {
		try {
			File oldFile = new File(oldPath$Name);

			int bytesum = 0;
			int byteread = 0;
			FileInputStream inStream = null;
			FileOutputStream fs = null;
			if (oldFile.exists()) { //文件存在时
				inStream = new FileInputStream(oldPath$Name); //读入原文件

				fs = new FileOutputStream(newPath$Name);
				// Each read returns up to 1444 bytes, and only the bytes actually read are
				// written. For example, a 3000-byte file is copied as 1444, 1444 and 112 bytes,
				// and the loop ends when read returns -1.
				byte[] buffer = new byte[1444];
				while ((byteread = inStream.read(buffer)) != -1) {
					bytesum += byteread; //字节数文件大小
					System.out.println(bytesum);
					fs.write(buffer, 0, byteread);
				}
				inStream.close();
				fs.close();
			}
			// copyFile runs on the save thread, so the toast showing the target path is posted to
			// the main looper.
			new Handler(Looper.getMainLooper()).post(new Runnable() {
				@Override
				public void run() {
					Toast.makeText(getApplicationContext(), "已保存："+newPath$Name,
							Toast.LENGTH_SHORT).show();
				}
			});

		} catch (Exception e) {

			e.printStackTrace();
		}
	}
	/**
	 * 下载图片
	 */
	public final String downloadImage(String imageUrl) {
		// Holds the result, which stays null if get() is interrupted or the download fails; the
		// method then returns null.
		final String[] s = {null};
		// 原始尺寸
		Future file = Glide.with(ShowWebImageActivity.this)
				.load(imageUrl)
				.downloadOnly(Integer.MIN_VALUE, Integer.MIN_VALUE);

		// Integer.MIN_VALUE is Glide's original-size marker. get() blocks until the file is in
		// Glide's disk cache, so this must run off the main thread, as it does from the save
		// button's worker thread.
		try {
			s[0] = ((File) file.get()).getAbsolutePath();
		} catch (InterruptedException e) {
			e.printStackTrace();
		} catch (ExecutionException e) {
			e.printStackTrace();
		}
		return s[0];
	}
	/**
	 * Needs the image_urls extra. Leading commas are stripped, and every occurrence of 584_, 927_
	 * and sm_ is removed before splitting on commas. For example, ",,a/sm_1.jpg,b/2.gif," gives
	 * ["a/1.jpg", "b/2.gif"], because split drops trailing empty strings, so imageCount is 2.
	 */
	public final void parseIntent() {
		Intent intent = getIntent();

		String urls = intent.getStringExtra("image_urls");
		while(urls.startsWith(",")){
			urls = urls.substring(1);
		}
		position = intent.getIntExtra("position", 0);
		imageUrls = (urls.replace("584_","").replace("927_",""))
				.replace("sm_","")
				.split(",");
		imageCount = imageUrls.length;
	}

	/**
	 * Inflates one page per URL. imageViews[i] holds whichever view shows that page: the
	 * GestureImageView for static images or gifImg for GIFs. The array is then handed to the
	 * pager.
	 */
	public final List<View> createPageViews() {
		imageViews = new ImageView[imageCount];
		LayoutInflater inflater = LayoutInflater.from(this);
		List<View> pageViews = new ArrayList<View>();

		for (int i = 0; i < imageCount; i++) {
			View pageView = inflater.inflate(R.layout.item_pager_image, null);
			final GestureImageView imageView = (GestureImageView)pageView.findViewById(R.id.large_image);
			final ImageView gifImg = pageView.findViewById(R.id.gif_img);
			final ProgressBar loadingView = (ProgressBar)pageView.findViewById(R.id.loading);

			//网络图片
			final String url = imageUrls[i];

			// The suffix test is case-sensitive, so "x.GIF" takes the static-image path.
			if(!url.endsWith(".gif")){
				imageViews[i] = imageView;
				imageView.setVisibility(View.VISIBLE);
				gifImg.setVisibility(View.GONE);

				Glide.with(this)
						.load(url)
						.apply(options)
						.into(imageView);
			}else{
				imageViews[i] = gifImg;
				imageView.setVisibility(View.GONE);
				gifImg.setVisibility(View.VISIBLE);

				Glide.with(this)
						.asGif()
						.load(url)
						.apply(options)
						.into(gifImg);
			}

			// Both views get the same finish listener, so a tap closes the viewer whichever view
			// is visible.
			imageView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					ShowWebImageActivity.this.finish();
				}
			});
			gifImg.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					ShowWebImageActivity.this.finish();
				}
			});
			pageViews.add(pageView);
		}
		viewPager.setGestureImages(imageViews);
		return pageViews;
	}

	public final void setupViews() {
		pageIndicator = (TextView)findViewById(R.id.page_indicator);
		// The counter is hidden for zero or one image. Otherwise it is one-based, so position 2 of
		// 5 shows "3/5".
		if(imageCount <=1){
			pageIndicator.setVisibility(View.GONE);
		}else{
			pageIndicator.setVisibility(View.VISIBLE);
			pageIndicator.setText((position + 1) + "/" + imageCount);
		}
		viewPager = (MyViewPager)findViewById(R.id.view_pager);
		// setPageMargin takes pixels, not dp.
		viewPager.setPageMargin(20);
		viewPager.setAdapter(new ImagePagerAdapter(createPageViews()));
		viewPager.setCurrentItem(position);
		// The page listener is attached after setCurrentItem, so the start page is copied here
		// instead of arriving through onPageSelected.
		currentIndex = position;
		viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

			}

			@Override
			public void onPageSelected(int position) {
				currentIndex = position;
				pageIndicator.setText((position + 1) + "/" + imageCount);
			}

			@Override
			public void onPageScrollStateChanged(int state) {

			}
		});

		Button saveBtn = (Button)findViewById(R.id.btn_save);
		saveBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Without permission, a dialog is shown and this tap saves nothing; the user has
				// to tap save again after granting it.
				if(!checkStoragePermission(ShowWebImageActivity.this)) {
					return;
				}
				String path  = "";

				// The extension comes from the URL suffix and the name from the current
				// millisecond, giving <saveDir>/<millis>.png or .gif.
				if(imageUrls[currentIndex].endsWith(".gif")){
					path = StorageUtils.getSaveDir() + "/" + System.currentTimeMillis() + ".gif";
				}else{
					path = StorageUtils.getSaveDir() + "/" + System.currentTimeMillis() + ".png";
				}
				final String savePath = path;
				final String imageUrl = imageUrls[currentIndex];

				// downloadImage blocks, so the download, the copy and the scan broadcast all run
				// on a new thread. The broadcast lets gallery apps find the file.
				new Thread(new Runnable() {
					@Override
					public void run() {
						String localPath = downloadImage(imageUrl);

						copyFile(localPath, savePath);
						System.out.println("保存地址；"+savePath);
						// 通知相册刷新
						Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
						scanIntent.setData(Uri.fromFile(new File(savePath)));
						sendBroadcast(scanIntent);
					}
				}).start();

			}
		});

		ImageView backBtn = (ImageView)findViewById(R.id.im_close);
		backBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ShowWebImageActivity.this.finish();
			}
		});
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.show_web_image_layout);

		parseIntent();


		// These options apply to every page request in createPageViews: fit-centered, an error
		// icon on failure, and high priority.
		options = new RequestOptions()
				.fitCenter()
				.error(android.R.drawable.stat_notify_error)
				.priority(Priority.HIGH);

		setupViews();
	}

	/**
	 * Does not call super, so no state is saved and restored, including view state. A recreated
	 * activity rebuilds everything from its intent.
	 */
	@Override
	public void onSaveInstanceState(Bundle outState) {

	}

	@Override
	public void onDestroy() {
		if(imageViews!=null){
			imageViews = null;
		}
		super.onDestroy();
	}

	/**
	 * Serves the prebuilt page list. instantiateItem inserts the stored view into the container
	 * and destroyItem removes it, so each page view is reused rather than re-inflated.
	 */
	public class ImagePagerAdapter extends androidx.viewpager.widget.PagerAdapter {
		public List<View> views;

		public ImagePagerAdapter(List<View> views) {
			this.views = views;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			container.removeView((View) object);
		}

		@Override
		public int getCount() {
			return views.size();
		}

		@Override
		public Object instantiateItem(View container, int position) {
			((ViewPager)container).addView(views.get(position), 0);
			return views.get(position);
		}

		@Override
		public int getItemPosition(Object object) {
			// -2 is PagerAdapter.POSITION_NONE, so after notifyDataSetChanged every page is
			// treated as gone and instantiated again.
			return -2;
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view==object;
		}
	}

	/**
	 * Returns true when WRITE_EXTERNAL_STORAGE is granted or when the check throws. Otherwise it
	 * shows an explanatory dialog and returns false. Continuing requests the permission with
	 * request code 1, and closing only dismisses the dialog.
	 */
	public boolean checkStoragePermission(final Activity activity) {

		try{
			int checkCallPermission = androidx.core.content.ContextCompat.checkSelfPermission(activity,
					"android.permission.WRITE_EXTERNAL_STORAGE");
			if (checkCallPermission != PackageManager.PERMISSION_GRANTED) {
				CustomDialog.Builder builder = new CustomDialog.Builder(activity);
				builder.setMessage("保存图片需要读写储存权限");
				builder.setTitle("申请授权");
				builder.setPositiveButton("继续", (dialog, which) -> {
					dialog.dismiss();
					ActivityCompat.requestPermissions(activity,
							new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
				});
				builder.setNegativeButton("关闭", (dialog, which) -> {
					dialog.dismiss();
				});
				builder.create().show();
				return false;
			}

		}catch (Exception e){
			e.printStackTrace();
		}

		return true;
	}
}
