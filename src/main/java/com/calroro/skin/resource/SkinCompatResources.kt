package com.calroro.skin.resource

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat

/**
 * Resources seen through the current skin: a resource that the loaded skin package defines under
 * the same type and name replaces the app's own; without a skin, or for anything the skin lacks,
 * the app's resource is used.
 */
object SkinCompatResources {

    private var skinResources: Resources? = null
    private var skinPackageName: String? = null
    var skinName: String? = null
        private set
    var strategy: AbstractSkinLoadStrategy? = null
        private set

    /** The running application's context. */
    val context: Context
        get() = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context

    /** Resources of the skin package (an APK file) at skinPath, or null if it can't be read. */
    fun getSkinResources(skinPath: String): Resources? {
        return try {
            val pm = context.packageManager
            val info = pm.getPackageArchiveInfo(skinPath, 0) ?: return null
            val appInfo = info.applicationInfo ?: return null
            appInfo.sourceDir = skinPath
            appInfo.publicSourceDir = skinPath
            pm.getResourcesForApplication(appInfo)
        } catch (e: Exception) {
            null
        }
    }

    /** The package name of the skin package at skinPath, or null. */
    fun getSkinPackageName(skinPath: String): String? {
        return try {
            context.packageManager.getPackageArchiveInfo(skinPath, 0)?.packageName
        } catch (e: Exception) {
            null
        }
    }

    fun setupSkin(resources: Resources, pkgName: String, skinName: String, strategy: AbstractSkinLoadStrategy) {
        skinResources = resources
        skinPackageName = pkgName
        this.skinName = skinName
        this.strategy = strategy
    }

    /** Back to the app's own resources. */
    fun reset() {
        skinResources = null
        skinPackageName = null
        skinName = null
        strategy = null
    }

    fun isDefaultSkin(): Boolean = skinResources == null

    /** The id in the skin package of the app resource resId, or 0 when no skin is loaded or it lacks it. */
    fun getSkinResId(resId: Int): Int {
        val res = skinResources ?: return 0
        val pkg = skinPackageName ?: return 0
        return try {
            val appRes = context.resources
            res.getIdentifier(appRes.getResourceEntryName(resId), appRes.getResourceTypeName(resId), pkg)
        } catch (e: Resources.NotFoundException) {
            0
        }
    }

    fun getColor(resId: Int): Int {
        val skinId = getSkinResId(resId)
        if (skinId != 0) {
            try {
                return skinResources!!.getColor(skinId, null)
            } catch (ignored: Resources.NotFoundException) {
            }
        }
        return ContextCompat.getColor(context, resId)
    }

    fun getColorStateList(resId: Int): ColorStateList? {
        val skinId = getSkinResId(resId)
        if (skinId != 0) {
            try {
                return skinResources!!.getColorStateList(skinId, null)
            } catch (ignored: Resources.NotFoundException) {
            }
        }
        return AppCompatResources.getColorStateList(context, resId)
    }

    fun getDrawable(resId: Int): Drawable? {
        val skinId = getSkinResId(resId)
        if (skinId != 0) {
            try {
                return skinResources!!.getDrawable(skinId, null)
            } catch (ignored: Resources.NotFoundException) {
            }
        }
        return AppCompatResources.getDrawable(context, resId)
    }
}
