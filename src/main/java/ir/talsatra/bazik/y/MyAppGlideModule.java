/*
 * Registers the app's Glide module so Glide generates its API.
 */
package ir.talsatra.bazik.y;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

@GlideModule
public class MyAppGlideModule extends AppGlideModule {
}
