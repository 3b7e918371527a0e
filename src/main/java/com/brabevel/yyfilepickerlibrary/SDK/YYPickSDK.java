/*
 * Lets the user browse external storage through a chain of list dialogs, starting at the storage
 * root, to pick either a folder or a single file with a given extension. Each level is a new
 * non-cancelable AlertDialog built from list(), which skips hidden entries and puts sorted folders
 * before sorted files. Tapping a folder opens the next level. The listener is called only from the
 * "select this folder" row, a file row, or the cancel button.
 */
package com.brabevel.yyfilepickerlibrary.SDK;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Environment;
import android.support.v7.app.AlertDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 文件夹、文件选择封装：从外部存储根目录起，以列表弹框逐级进入文件夹
 */
public class YYPickSDK {

    private final Context mContext;

    public static YYPickSDK getInstance(Context context) {
        return new YYPickSDK(context);
    }

    private YYPickSDK(Context context) {
        mContext = context;
    }

    /**
     * description:选择文件夹；第一项选中当前文件夹，其余项进入子文件夹
     */
    public void choseFolder(OnFolderListener onFolderListener) {
        showFolder(Environment.getExternalStorageDirectory(), onFolderListener);
    }

    private void showFolder(final File dir, final OnFolderListener onFolderListener) {
        // With ext null, list() returns folders only.
        final List<File> folders = list(dir, null);
        // Row 0 is the fixed "select this folder" entry, so folder i is shown at row i + 1 and
        // which - 1 maps back. For example, tapping row 3 opens folders.get(2).
        String[] items = new String[folders.size() + 1];
        items[0] = "选择此文件夹";
        for (int i = 0; i < folders.size(); i++) {
            items[i + 1] = folders.get(i).getName() + "/";
        }
        // setCancelable(false) means the rows and the cancel button are the only user actions that
        // close the dialog, and each of them reaches the listener or opens a deeper level.
        new AlertDialog.Builder(mContext)
                .setTitle(dir.getAbsolutePath())
                .setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == 0) {
                            onFolderListener.result(true, "选择成功", dir.getAbsolutePath());
                        } else {
                            // Tapping a row closes this dialog, as AlertDialog items do, and opens
                            // a fresh one for the subfolder. Navigation only goes deeper; there is
                            // no row leading back up.
                            showFolder(folders.get(which - 1), onFolderListener);
                        }
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // On cancel the path is null.
                        onFolderListener.result(false, "取消选择", null);
                    }
                })
                .setCancelable(false)
                .show();
    }

    /**
     * description:选择文件；列出文件夹与该后缀的文件，点文件夹进入，点文件选中
     *
     * @param ext    文件后缀（不带点），如 "bckf"
     * @param maxNum 最多选择个数：列表单选，调用方均为 1
     * @param b      保留参数
     */
    public void choseFile(String ext, int maxNum, boolean b, OnPickListener onPickListener) {
        // maxNum and b are not read, so at most one file is ever selected.
        showFile(Environment.getExternalStorageDirectory(), ext, onPickListener);
    }

    private void showFile(File dir, final String ext, final OnPickListener onPickListener) {
        final List<File> files = list(dir, ext);
        // There is no fixed first row here, so an empty folder shows only the cancel button.
        String[] items = new String[files.size()];
        for (int i = 0; i < files.size(); i++) {
            items[i] = files.get(i).getName() + (files.get(i).isDirectory() ? "/" : "");
        }
        new AlertDialog.Builder(mContext)
                .setTitle(dir.getAbsolutePath())
                .setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // which indexes files directly because the rows mirror that list one to
                        // one.
                        File file = files.get(which);
                        if (file.isDirectory()) {
                            showFile(file, ext, onPickListener);
                        } else {
                            // The result is always a one-element list.
                            List<String> paths = new ArrayList<>();
                            paths.add(file.getAbsolutePath());
                            onPickListener.result(true, "选择成功", paths);
                        }
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        onPickListener.result(false, "取消选择", null);
                    }
                })
                .setCancelable(false)
                .show();
    }

    /**
     * 文件夹在前、文件在后，各按名称排序；ext 为 null 时只列文件夹，隐藏项不列
     */
    private List<File> list(File dir, String ext) {
        List<File> folders = new ArrayList<>();
        List<File> files = new ArrayList<>();
        // listFiles returns null when dir is not a readable folder, e.g. without storage
        // permission. That case yields an empty list rather than an exception.
        File[] all = dir.listFiles();
        if (all != null) {
            for (File file : all) {
                if (file.getName().startsWith(".")) {
                    continue;
                }
                if (file.isDirectory()) {
                    folders.add(file);
                } else if (ext != null && file.getName().endsWith("." + ext)) {
                    files.add(file);
                }
            }
        }
        // File's natural order compares path strings, which is case-sensitive on Android, so "Zoo"
        // sorts before "apple".
        Collections.sort(folders);
        Collections.sort(files);
        // The folders list is reused as the result, with the sorted files appended after the
        // folders.
        folders.addAll(files);
        return folders;
    }

    public interface OnFolderListener {
        void result(boolean isSuccess, String msg, String path);
    }

    public interface OnPickListener {
        void result(boolean isSuccess, String msg, List<String> list);
    }
}
