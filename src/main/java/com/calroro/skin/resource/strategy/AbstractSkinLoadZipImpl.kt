/*
 * Loads a skin from a file path. A path ending in .skin is loaded directly. Otherwise a .skin file
 * with the same base name is preferred over the archive. Failing that, the archive is extracted
 * into skinFileDir, with a password if one is given, and its first extracted file is loaded. unzip
 * checks every entry against the output directory before anything is written. Every successful
 * path ends in the private loadSkin, which hands the resources to SkinCompatResources.
 */
package com.calroro.skin.resource.strategy

import com.calroro.skin.ktx.isFile
import com.calroro.skin.ktx.pathName
import com.calroro.skin.resource.AbstractSkinLoadStrategy
import com.calroro.skin.resource.SkinCompatResources
import com.calroro.skin.resource.SkinLoadStrategyEnum

import java.io.File

import net.lingala.zip4j.ZipFile

import net.lingala.zip4j.exception.ZipException

import net.lingala.zip4j.model.FileHeader

internal class AbstractSkinLoadZipImpl : AbstractSkinLoadStrategy() {

    /**
     * Extracts zipFile into dest and returns a File under dest for each non-directory entry, in
     * header order. Every failure is thrown as an exception for the caller to handle.
     */
    private fun unzip(zipFile: File, dest: String, passwd: String?): MutableList<File> {
        val zf = ZipFile(zipFile)
        val dstFile: File = File(dest)
        if (dstFile.isDirectory && !dstFile.exists()) {
            dstFile.mkdir()
        }
        // Reading the headers reads the zip model; an unreadable archive throws ZipException.
        val fileHeaderList: MutableList<FileHeader>? = zf.fileHeaders
        if (fileHeaderList != null) {
            // One encrypted entry marks the whole archive encrypted, so the password is applied to
            // every entry.
            // Without a password an encrypted archive still reaches extraction and fails there;
            // loadSkin catches that and returns null.
            if ((zf.isEncrypted && passwd != null)) {
                zf.setPassword(passwd.toCharArray())
            }

            if (dest.trim().isEmpty()) {
                throw ZipException("output path is null or invalid")
            }

            val outFile: File = File(dest)
            if (!outFile.exists()) {
                if (!outFile.mkdirs()) {
                    throw ZipException("Cannot create output directories")
                }
            } else {
                if (!outFile.isDirectory) {
                    throw ZipException("output directory is not valid")
                }
            }
            // All entries are checked before extractAll, so a single entry such as ../x.skin stops
            // the whole extraction before any file is written.
            for (fileHeader: FileHeader? in fileHeaderList) {
                if (fileHeader != null && !isInsideDir(outFile, fileHeader.fileName)) {
                    throw ZipException("entry is outside of the output directory: " + fileHeader.fileName)
                }
            }

            zf.extractAll(dest)

            // The headers are read again after extraction; if there are none, the result is an
            // empty list and loadSkin returns null.
            val fileHeaders: List<FileHeader> = zf.fileHeaders ?: emptyList()
            val fileList: MutableList<File> = mutableListOf()
            for (fileHeader: FileHeader in fileHeaders) {
                if (!fileHeader.isDirectory) {
                    // Paths are built from the header name under dest, so an entry a/b.skin maps
                    // to dest/a/b.skin.
                    val entryFile = File(dstFile, fileHeader.fileName)
                    fileList.add(entryFile)
                }
            }
            return fileList
        }
        throw ZipException("invalid zip file")
    }

    /**
     * Compares canonical paths, which resolves .. segments. With base /data/skins, a/b.skin gives
     * /data/skins/a/b.skin and passes, while ../x.skin gives /data/x.skin and fails. The appended
     * separator stops /data/skins2/c from matching /data/skins. A null name is let through.
     */
    private fun isInsideDir(baseDir: File, entryName: String?): Boolean {
        if (entryName == null) return true
        val basePath = baseDir.canonicalPath
        val targetPath = File(baseDir, entryName).canonicalPath
        return targetPath == basePath || targetPath.startsWith(basePath + File.separator)
    }

    override val type: SkinLoadStrategyEnum
        get() = SkinLoadStrategyEnum.SKIN_LOADER_STRATEGY_ZIP

    /**
     * args[0] is the skin path and must be present; args[1], if given, is the archive password.
     */
    override fun loadSkin(vararg args: String): String? {
        var skinFilePath = args[0]
        if (isFile(skinFilePath).not()) return null
        // With one String argument, Kotlin resolves these calls to the private non-vararg loadSkin
        // rather than back to this method.
        if (skinFilePath.endsWith(".skin")) return loadSkin(skinFilePath)

        // 从上一次的zip文件读取
        val lastIndex = skinFilePath.lastIndexOf('.')
        // Swaps the last extension for .skin, so /sd/theme.zip becomes /sd/theme.skin; a name with
        // no dot simply gets .skin appended.
        skinFilePath = (if (lastIndex >= 0) skinFilePath.substring(0, lastIndex) else skinFilePath) + ".skin"
        if (isFile(skinFilePath)) return loadSkin(skinFilePath)

        var zipPassword: String? = null
        if (args.size > 1) {
            zipPassword = args[1]
        }

        val list: MutableList<File> = try {
            if (zipPassword != null) {
                unzip(File(args[0]), skinFileDir, zipPassword)
            } else {
                unzip(File(args[0]), skinFileDir, null)
            }
        } catch (e: Exception) {
            // The error is only printed; the caller sees nothing but null.
            e.printStackTrace()
            return null
        }
        if (list.isNotEmpty()) {
            // Only the first non-directory entry in header order is loaded; any other extracted
            // files are not loaded here.
            val file: File = list[0]
            return loadSkin(file.absolutePath)
        }
        return null
    }

    /**
     * Returns skinPath only when both the resources and the package name resolve; otherwise it
     * returns null and nothing is set up.
     */
    private fun loadSkin(skinPath: String): String?{
        val skinRes = SkinCompatResources.getSkinResources(skinPath)
        val pkgName = SkinCompatResources.getSkinPackageName(skinPath)
        if (skinRes != null && pkgName != null) {
            SkinCompatResources.setupSkin(
                skinRes,
                pkgName,
                pathName(skinPath),
                this@AbstractSkinLoadZipImpl
            )
            return skinPath
        } else {
            return null
        }
    }
}
