package com.calroro.skin.resource.strategy

import com.calroro.skin.ktx.isFile
import com.calroro.skin.ktx.pathName
import com.calroro.skin.resource.AbstractSkinLoadStrategy
import com.calroro.skin.resource.SkinCompatResources
import com.calroro.skin.resource.SkinLoadStrategyEnum

import java.io.File

import net.lingala.zip4j.model.Zip4jConfig

import net.lingala.zip4j.ZipFile

import net.lingala.zip4j.exception.ZipException

import net.lingala.zip4j.model.FileHeader

import net.lingala.zip4j.progress.ProgressMonitor

import tasks.PickerToggleClickListener
import tasks.ZipExtractTask

import event.EventBus

internal class AbstractSkinLoadZipImpl : AbstractSkinLoadStrategy() {

    private fun unzip(zipFile: File, dest: String, passwd: String?): MutableList<File> {
        val zf = ZipFile(zipFile)
        val dstFile: File = File(dest)
        if (dstFile.isDirectory && !dstFile.exists()) {
            dstFile.mkdir()
        }
        if (zf.zipModel == null) {
            zf.readZipInfo()
            if (zf.zipModel == null) {
                throw ZipException("Zip Model is null")
            }
        }

        if (zf.zipModel != null
            && zf.zipModel.centralDirectory != null
            && zf.zipModel.centralDirectory.fileHeaders != null
        ) {
            val fileHeaderList: MutableList<FileHeader> =
                zf.zipModel.centralDirectory.fileHeaders

            // One encrypted entry marks the whole archive encrypted, so the password is applied to
            // every entry.
            for (fileHeader: FileHeader? in fileHeaderList) {
                if (fileHeader != null && fileHeader.isEncrypted) {
                    zf.isEncrypted = (true)
                    break
                }
            }
            // Without a password an encrypted archive still reaches extraction and fails there;
            // loadSkin catches that and returns null.
            if ((zf.isEncrypted && passwd != null)) {
                zf.password = (passwd!!.toCharArray())
            }

            val progressMonitor: EventBus = EventBus()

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
            if (zf.zipModel == null) {
                zf.readZipInfo()
            }

            if (zf.zipModel == null) {
                throw ZipException("Internal error occurred when extracting zip file")
            }

            for (fileHeader: FileHeader? in fileHeaderList) {
                // Every entry is checked before anything is written, so a name like "../x" that
                // resolves outside dest aborts the whole extraction instead of writing part of the
                // archive first.
                if (fileHeader != null && !isInsideDir(outFile, fileHeader.fileName)) {
                    throw ZipException("entry is outside of the output directory: " + fileHeader.fileName)
                }
            }

            val task = PickerToggleClickListener(
                zf.zipModel,
                zf.password,
                progressMonitor,
                ZipExtractTask.ExtractConfig(null, zf.charset)
            )

            val params: PickerToggleClickListener.ExtractParams =
                PickerToggleClickListener.ExtractParams(
                    dest,
                    Zip4jConfig(null, 4096)
                )
            val progress: ProgressMonitor = task.progress
            // reset the progress counters and mark the task as running before extracting
            progress.state = 1
            progress.workDone = 0L
            progress.totalWork = 0L

            progress.state = 2

            task.execute(params, progress)

            // The zip model is read again after extraction; if it is gone, the result is an empty
            // list and loadSkin returns null.
            zf.readZipInfo()
            val centralDirectory = zf.zipModel?.centralDirectory
            val fileHeaders: List<FileHeader> =
                if (centralDirectory != null) centralDirectory.fileHeaders else emptyList()
            val fileList: MutableList<File> = mutableListOf()
            for (fileHeader: FileHeader in fileHeaders) {
                if (!fileHeader.isDirectory) {
                    // Paths are built from the directory entry names, not from what extraction
                    // reported, so the list can name files that were not written.
                    val outFilePath = File(dstFile, fileHeader.fileName)
                    fileList.add(outFilePath)
                }
            }
            return fileList
        }
        throw ZipException("invalid zip file")
    }

    private fun isInsideDir(baseDir: File, entryName: String?): Boolean {
        // A header with no name resolves to nothing under baseDir, so it is let through here.
        if (entryName == null) return true
        val basePath = baseDir.canonicalPath
        val targetPath = File(baseDir, entryName).canonicalPath
        // The separator suffix keeps a sibling such as "/data/skins2" from passing as inside
        // "/data/skins"; the base itself counts as inside.
        return targetPath == basePath || targetPath.startsWith(basePath + File.separator)
    }

    override val type: SkinLoadStrategyEnum
        get() = SkinLoadStrategyEnum.SKIN_LOADER_STRATEGY_ZIP

    override fun loadSkin(vararg any: String): String? {
        var skinFilePath = any[0]
        if (isFile(skinFilePath).not()) return null
        // A ".skin" path is loaded directly and never unzipped.
        if (skinFilePath.endsWith(".skin")) return loadSkin(skinFilePath)

        // 从上一次的zip文件读取
        val lastIndex = skinFilePath.lastIndexOf('.')
        // "a/b.zip" becomes "a/b.skin"; if that file exists from an earlier extraction, unzipping
        // is skipped.
        skinFilePath = skinFilePath.substring(0, lastIndex) + ".skin"
        if (isFile(skinFilePath)) return loadSkin(skinFilePath)

        var zipPassword: String? = null
        if (any.size > 1) {
            zipPassword = any[1]
        }

        // Any failure while unzipping, including a bad password or an unsafe entry, is printed and
        // reported as null.
        val list: MutableList<File> = try {
            if (zipPassword != null) {
                unzip(File(any[0]), skinFileDir, zipPassword)
            } else {
                unzip(File(any[0]), skinFileDir, null)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
        if (list.isNotEmpty()) {
            // Only the first non-directory entry in central-directory order is loaded, so the skin
            // file has to come first in the archive.
            val file: File = list[0]
            return loadSkin(file.absolutePath)
        }
        return null
    }

    /**
     * Returns the path only when both the resources and the package name resolve; otherwise
     * nothing is set up.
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
