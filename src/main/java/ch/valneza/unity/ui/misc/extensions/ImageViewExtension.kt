/*
 * ImageView extensions that load images through Glide with different placeholders, error images,
 * crops and disk-cache settings, plus two tint helpers. Some loaders skip or clear the view when
 * the URL is empty or the context cannot show UI. Others only skip empty URLs, and
 * loadImageNoCache checks nothing. simpleRequestListener reports Success or Error to an optional
 * callback and stops an optional spinner when a load ends.
 */
package ch.valneza.unity.ui.misc.extensions

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Animatable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.widget.ImageViewCompat
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import ch.valneza.unity.domain.misc.glide.GlideUrlCustomCacheKey
import ch.valneza.unity.ui.base.misc.extensions.getActivity
import ch.valneza.unity.ui.base.misc.extensions.isValidContextForDisplayingUI
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.signature.ObjectKey
import java.util.Calendar

/**
 * Callers use this check to skip the Glide request when the URL is null or empty, or when the
 * context fails isValidContextForDisplayingUI.
 */
fun ImageView.isNotPossibleToLoadURL(url: String?): Boolean {
    return url.isNullOrEmpty() || context.isValidContextForDisplayingUI().not()
}

/** Loads [url]; when a color is given it is used as placeholder and only the source data is cached on disk */
fun ImageView.loadImageNoCache(
    url: String?,
    @ColorRes colorRes: Int? = null
) {
    Glide.with(context)
        .load(url)
        .apply {
            // Without colorRes, no options are applied and the request keeps the builder's own
            // settings.
            colorRes?.let {
                val color = context.getColorCompat(it)
                // Inside the scope lambda the receiver is the RequestBuilder, so this call
                // resolves to the builder's apply(RequestOptions), not the scope function.
                apply(
                    RequestOptions()
                        .placeholder(ColorDrawable(color))
                        .fallback(ColorDrawable(Color.TRANSPARENT))
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                )
            }
        }
        .into(this)
}

fun ImageView.loadImageRecycler(
    url: String?,
    centerCrop: Boolean = false,
    successCallback:((state: ImageLoadingState) -> Unit)? = null
) {
    if (this.isNotPossibleToLoadURL(url)) {
        // Clearing cancels any pending load and removes the old image, so a recycled view does not
        // keep showing another row's picture.
        Glide.with(this).clear(this)
        return
    }
    // The spinner is started here and handed to the listener, which stops it on success or
    // failure.
    val loadingPlaceholder = provideProgressPlaceholder(context)
    Glide
        .with(context)
        .load(url)
        .listener(simpleRequestListener(successCallback = successCallback, loadingPlaceholder))
        .apply {
            if (centerCrop)
                centerCrop()
        }
        .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA))
        .into(this)
}

fun ImageView.loadImageWithErrorHolder(url: String?, error: Int? = null) {
    if (TextUtils.isEmpty(url).not()) {
        Glide.with(this).load(url)
            .apply {
                // Only a positive resource id is used as the error image, so null or 0 means no
                // error drawable is set.
                error?.takeIf { it > 0 }?.let {
                    error(it)
                }
            }
            .fitCenter()
            .into(this)
    }
}

fun ImageView.loadImageWithPlaceholder(
    url: String?,
    colorString: String? = null,
    keepCacheOneDay: Boolean? = false,
    successCallback:((state: ImageLoadingState) -> Unit)? = null
) {
    // A null or unparseable colorString becomes Color.TRANSPARENT through parseColor's default.
    loadImageWithPlaceholderColor(
        url = url,
        colorInt = parseColor(colorString),
        keepCacheOneDay = keepCacheOneDay,
        successCallback = successCallback
    )
}

fun ImageView.loadImageWithPlaceholderColor(
    url: String?,
    @ColorInt colorInt: Int?,
    keepCacheOneDay: Boolean? = false,
    successCallback:((state: ImageLoadingState) -> Unit)? = null
) {
    // Falls back to the context itself when no activity can be found from it.
    val activity = context.getActivity() ?: context
    if (activity.isValidContextForDisplayingUI().not()) {
        return
    }
    if (url.isNullOrEmpty()) {
        Glide.with(this).clear(this)
        return
    }
    Glide.with(context)
        .load(url?.takeUnless { it.contains("content://") }?.let { GlideUrlCustomCacheKey(url = it) } ?: url)
        .apply {
            if (keepCacheOneDay == true) {
                // The day-of-year signature changes the cache key each day. For example, day 45
                // and day 46 give different keys, so a cached copy is reused only within the same
                // day.
                signature(ObjectKey(Calendar.getInstance().get(Calendar.DAY_OF_YEAR).toString()))
            }
        }
        .listener(simpleRequestListener(successCallback = successCallback))
        .apply(
            RequestOptions()
                .placeholder(ColorDrawable(colorInt ?: Color.TRANSPARENT))
                .fallback(ColorDrawable(colorInt ?: Color.TRANSPARENT))
                .diskCacheStrategy(DiskCacheStrategy.DATA)
        )
        .into(this)
}

fun ImageView.loadLocalImage(@DrawableRes resId: Int, @DrawableRes placeholderId: Int? = null) {
    Glide.with(this)
        .load(resId).apply { placeholderId?.let { placeholder(it) } }
        .into(this)
}

/**
 * Passing a non-null Int error picks this overload over the Int? one below, and it always sets the
 * error drawable.
 */
fun ImageView.loadRoundImageWith(url: String?, error: Int) {
    if (TextUtils.isEmpty(url).not()) {
        Glide.with(this)
            .load(url)
            .error(error)
            .apply(RequestOptions.circleCropTransform())
            .into(this)
    }
}

/**
 * The stroke width and center radius are in pixels, and the animation starts immediately.
 */
private fun provideProgressPlaceholder(context: Context): CircularProgressDrawable {
    return CircularProgressDrawable(context).apply {
        strokeWidth = 5f
        centerRadius = 30f
        start()
    }
}

fun ImageView.setColorWithRes(@ColorRes colorRes: Int) {
    setColorWithValue(color = context.getColorCompat(colorRes))
}

fun ImageView.setColorWithValue(color: Int) {
    // The single color becomes a tint for every view state.
    ImageViewCompat.setImageTintList(
        this,
        ColorStateList.valueOf(color)
    )
}

/**
 * Both callbacks return false, so Glide still places the loaded image or the error drawable into
 * the target itself.
 */
fun simpleRequestListener(successCallback:((state: ImageLoadingState) -> Unit)?, circularProgressDrawable: Animatable? = null): RequestListener<Drawable> {
    val requestListener = object : RequestListener<Drawable> {
        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>,
            isFirstResource: Boolean
        ): Boolean {
            circularProgressDrawable?.apply {
                stop()
            }
            successCallback?.invoke(ImageLoadingState.Error(e))
            return false
        }

        override fun onResourceReady(
            resource: Drawable,
            model: Any,
            target: Target<Drawable>?,
            dataSource: DataSource,
            isFirstResource: Boolean
        ): Boolean {
            circularProgressDrawable?.apply {
                stop()
            }
            successCallback?.invoke(ImageLoadingState.Success)
            return false
        }
    }
    return requestListener
}

/**
 * This overload is chosen when error is omitted or null, and it sets the error image only for a
 * positive id.
 */
fun ImageView.loadRoundImageWith(url: String?, error: Int? = null) {
    if (TextUtils.isEmpty(url).not()) {
        Glide.with(this)
            .load(url)
            .apply {
                error?.takeIf { it > 0 }?.let {
                    error(it)
                }
            }
            .apply(RequestOptions.circleCropTransform())
            .into(this)
    }
}
