/*
 * Loads an image from a URI into a Fresco SimpleDraweeView with a downscaled, auto-rotated request
 * and a controller that replaces the view's current one. The two methods differ only in the decode
 * size.
 */
package com.rennotec.imageselectorutils.utilities;

import android.net.Uri;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

public class DraweeUtils {
  private static String TAG = DraweeUtils.class.getSimpleName();

  /**
   * Asks for a decode near 100 by 100 pixels, so a large photo is downsampled before display
   * rather than decoded at full size.
   */
  public static void showThumb(Uri uri, SimpleDraweeView mSimpleDraweeView) {

    ImageRequest request =
        ImageRequestBuilder.newBuilderWithSource(uri)
            .setAutoRotateEnabled(true)
            .setResizeOptions(new ResizeOptions(100, 100))
            .build();
    DraweeController controller =
        Fresco.newDraweeControllerBuilder().setImageRequest(request)
            .setAutoPlayAnimations(true)
            .setOldController(mSimpleDraweeView.getController()).
                setControllerListener(new BaseControllerListener()).build();
    mSimpleDraweeView.setController(controller);
  }

  /**
   * Same as showThumb but with a 200 by 200 resize target, for a sharper preview.
   */
  public static void showCameraThumb(Uri uri, SimpleDraweeView mSimpleDraweeView) {

    ImageRequest request =
        ImageRequestBuilder.newBuilderWithSource(uri)
            .setAutoRotateEnabled(true)
            .setResizeOptions(new ResizeOptions(200, 200))
            .build();
    DraweeController controller =
        Fresco.newDraweeControllerBuilder().setImageRequest(request)
            .setAutoPlayAnimations(true)
            .setOldController(mSimpleDraweeView.getController()).
                setControllerListener(new BaseControllerListener()).build();
    mSimpleDraweeView.setController(controller);
  }
}
