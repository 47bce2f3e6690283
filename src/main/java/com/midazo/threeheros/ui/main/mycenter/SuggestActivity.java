/*
 * Feedback form with an image grid. The user enters a message and a contact, attaches pictures
 * through a picker, and submits. Each picked image is added to SuggestViewModel's imageItems,
 * which the grid adapter observes, and is uploaded right away. Its result either records the
 * uploaded URL or marks the item failed. Submitting needs both text fields filled and closes the
 * screen on success.
 */
package com.midazo.threeheros.ui.main.mycenter;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ImageGridAdapter;

import app.ui.binding.ListPageBinding;

import com.midazo.threeheros.R;
import com.midazo.threeheros.data.ImageItem;
import com.midazo.threeheros.data.UploadFile;
import com.midazo.threeheros.data.res.ApiState;
import com.midazo.threeheros.data.res.Resource;
import com.midazo.threeheros.viewmodel.SuggestViewModel;
import com.midazo.threeheros.widget.live.LiveRecyclerView;

import picker.PickMode;

import picker.ImagePicker;

import java.util.ArrayList;

import ui.mycenter.SuggestActivityBase;

import app.util.FileUtils;
import app.util.ToastUtils;

public class SuggestActivity extends SuggestActivityBase {
    public SuggestViewModel viewModel;
    public ListPageBinding binding;

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Runs once per picked image with the path it was added under, which lets the view model find
     * the matching item. The uploaded URL is read from the result's message, not its data.
     */
    private void onUploadResult(String filePath, Resource<UploadFile> result) {
        if (result.getStatus() == Resource.Status.SUCCESS) {
            String url = result.getMessage();
            viewModel.setUploadUrl(filePath, url);

            RecyclerView.Adapter<?> adapter = binding.recyclerView.getAdapter();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        } else if (result.getStatus() == Resource.Status.ERROR) {
            // A failed upload marks its item with status 2 and refreshes the grid before showing
            // the error.
            viewModel.updateStatus(filePath, 2);

            RecyclerView.Adapter<?> adapter = binding.recyclerView.getAdapter();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }

            String message = result.getMessage();
            ToastUtils.show(message);
        }
    }

    public final void setupListeners() {
        binding.firstImage.setOnClickListener(this::onBackClick);

        LiveRecyclerView recyclerView = binding.recyclerView;

        // The adapter is built only once. observeData links the grid to the view model's
        // imageItems for this activity's lifecycle.
        if (recyclerView.getAdapter() == null) {
            ImageGridAdapter adapter = new ImageGridAdapter(this);
            adapter.observeData(this, viewModel.imageItems);
            adapter.setListener(new ImageGridAdapter.OnActionListener() {
                @Override
                public void onAction(int op, int position, ImageItem item) {
                    // 40: remove the image at position, 41: add images
                    switch (op) {
                        case 40:
                            viewModel.removeImage(position);
                            break;
                        case 41:
                            // When permissions are missing, the check requests them and returns
                            // false. That tap then only prompts, and the picker opens on a later
                            // tap once access is granted.
                            if (checkAndRequestPermissions(SuggestActivity.this)) {
                                openImagePicker(0, "plus");
                            }
                            break;
                    }
                }
            });
            recyclerView.setAdapter(adapter);
        }
        binding.firstText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The message (secondEdit) is checked before the contact (firstEdit). The first
                // empty field shows its toast and stops the submit.
                Editable message = binding.secondEdit.getText();
                if(message == null || message.length() == 0){
                    ToastUtils.show(getResources().getString(R.string.empty_message));
                    return;
                }
                Editable contact = binding.firstEdit.getText();
                if(contact == null || contact.length() == 0){
                    ToastUtils.show(getResources().getString(R.string.empty_contact));
                    return;
                }
                viewModel.submitSuggestion(message.toString(),contact.toString());
                viewModel.getSubmitResult().observe(SuggestActivity.this, new Observer<Resource<ApiState>>() {
                    @Override
                    public void onChanged(Resource<ApiState> result) {
                        if (result.getStatus() == Resource.Status.SUCCESS) {
                            ToastUtils.show(result.getMessage());
                            finish();
                        } else if (result.getStatus() == Resource.Status.ERROR) {
                            ToastUtils.show(result.getMessage());
                        }
                    }
                });
            }
        });
    }

    // 打开图片选择器
    public final void openImagePicker(int size, String mode) {
        // Only the plus mode opens a picker; any other mode does nothing.
        if ("plus".equals(mode)) {
            ImagePicker imagePicker = new ImagePicker(this);
            imagePicker.setMode(PickMode.MULTI);
            imagePicker.setShowCamera(true);
            // The cap keeps the total at 10 images. For example, 3 already present leaves 7 to
            // pick, and 10 or more gives a cap of 0.
            if (viewModel.imageItems.getValue().size() > 0
                    && viewModel.imageItems.getValue().size() < 10) {
                imagePicker.setMaxCount(10 - viewModel.imageItems.getValue().size());
            } else {
                imagePicker.setMaxCount(0);
            }
            // Request code 10 is the value onActivityResult matches.
            startActivityForResult(imagePicker, 10);
        }
    }

    // 检查并请求权限
    public boolean checkAndRequestPermissions(Activity activity) {
        try {
            // Both external storage write and camera are needed. If either is missing, both are
            // requested under request code 1 and false is returned. An exception is printed and
            // the method falls through to true.
            int writePermission = ContextCompat.checkSelfPermission(activity,
                    "android.permission.WRITE_EXTERNAL_STORAGE");
            int cameraPermission = ContextCompat.checkSelfPermission(activity,
                    "android.permission.CAMERA");
            if (writePermission != PackageManager.PERMISSION_GRANTED ||
                    cameraPermission != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(activity, new String[]{
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.CAMERA},
                        1);
                return false;
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for picker request 10 that carries data is handled.
        if (resultCode == Activity.RESULT_OK && requestCode == 10 && data != null) {
            ArrayList<String> resultList = data.getStringArrayListExtra("pathList_result");
            for (int i = 0; i < resultList.size(); i++) {
                String filePath;
                // Content URIs are resolved to file paths through FileUtils; plain paths are used
                // as given.
                if (resultList.get(i).startsWith("content")) {
                    ContentResolver resolver = getContentResolver();
                    Uri contentUri = Uri.parse(resultList.get(i));
                    filePath = FileUtils.getPathFromUri(contentUri, resolver);
                } else {
                    filePath = resultList.get(i);
                }
                // The image is added before its upload starts, so onUploadResult can update it by
                // path. Each upload gets its own observer that captures its own filePath.
                viewModel.addImage(filePath);
                viewModel.uploadImage(filePath).observe(this, result -> onUploadResult(filePath, result));
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // setupListeners reads both the binding and the view model, so both must exist before it
        // runs.
        binding = ListPageBinding.inflate(getLayoutInflater());
        viewModel = obtainViewModel(SuggestViewModel.class);
        setContentView(binding.getRoot());

        setupListeners();
    }
}
