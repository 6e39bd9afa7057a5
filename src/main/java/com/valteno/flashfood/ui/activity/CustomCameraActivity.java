/*
 * Runs a camera capture screen. The camera is opened on resume and released on pause, and the
 * preview is bound to the surface both on resume and when the surface is created. A capture click
 * hands the JPEG bytes to savePicture, which writes them under the app's external files directory,
 * sets the result and finishes. Callers read the saved path from the result Intent under
 * EXTRA_PICTURE_FILE; a failed write gives RESULT_CANCELED with no extra.
 */
package com.valteno.flashfood.ui.activity;

import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import com.valteno.flashfood.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Shows the camera preview; the capture button takes a picture, writes it as a JPEG file and
 * returns the file's path to the caller in the "pictureFile" extra.
 */
public class CustomCameraActivity extends BaseActivity implements SurfaceHolder.Callback {

    public static final String EXTRA_PICTURE_FILE = "pictureFile";

    /**
     * Holds an open camera only between onResume and onPause and is null outside that window, so
     * callbacks that run outside it find no camera.
     */
    Camera camera;
    SurfaceView preview;

    @Override
    public int getLayoutId() {
        return R.layout.activity_custom_camera;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preview = (SurfaceView) findViewById(R.id.camera_preview);
        preview.getHolder().addCallback(this);
        findViewById(R.id.camera_btn_capture).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                takePicture();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Camera.open() opens the first back-facing camera. Starting the preview here covers a
        // resume where the surface still exists; when the surface is created later, surfaceCreated
        // binds it again.
        camera = Camera.open();
        startPreview(preview.getHolder());
    }

    @Override
    protected void onPause() {
        super.onPause();
        camera.stopPreview();
        // Releasing on pause frees the camera for other apps, and nulling the field makes the next
        // resume open a new one instead of reusing a released object.
        camera.release();
        camera = null;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        startPreview(holder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
    }

    private void startPreview(SurfaceHolder holder) {
        try {
            // setPreviewDisplay can throw IOException; the error is only logged, and the screen is
            // left without a preview.
            camera.setPreviewDisplay(holder);
            camera.startPreview();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void takePicture() {
        // Only the third callback, the JPEG one, is given, so onPictureTaken receives compressed
        // JPEG bytes ready to write as they are.
        camera.takePicture(null, null, new Camera.PictureCallback() {
            @Override
            public void onPictureTaken(byte[] data, Camera c) {
                savePicture(data);
            }
        });
    }

    private void savePicture(byte[] jpeg) {
        // The millisecond timestamp in the name, as in profile_<millis>.jpg, keeps repeated
        // captures from overwriting one another.
        File file = new File(getExternalFilesDir(null), "profile_" + System.currentTimeMillis() + ".jpg");
        try {
            FileOutputStream out = new FileOutputStream(file);
            out.write(jpeg);
            out.close();
            setResult(RESULT_OK, new Intent().putExtra(EXTRA_PICTURE_FILE, file.getAbsolutePath()));
        } catch (IOException e) {
            e.printStackTrace();
            setResult(RESULT_CANCELED);
        }
        // finish() runs after both the success and the failure branch, so the caller always gets a
        // result.
        finish();
    }
}
