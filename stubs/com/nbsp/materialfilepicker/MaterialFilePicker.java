// Stand-in for Material File Picker (com.nbsp:library), which is not served: the builder as this
// app calls it. start() opens FilePickerActivity for a result; the picked file's path comes back
// in the "result_file_path" extra, as with the library.
package com.nbsp.materialfilepicker;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.nbsp.materialfilepicker.ui.FilePickerActivity;

import java.util.regex.Pattern;

public class MaterialFilePicker {

    private Fragment mFragment;
    private Pattern mFilter;
    private boolean mShowHidden;
    private boolean mFilterDirectories = true;
    private int mRequestCode;

    public MaterialFilePicker withSupportFragment(Fragment fragment) {
        mFragment = fragment;
        return this;
    }

    /** The library's close-menu item; the stand-in's list closes with back. */
    public MaterialFilePicker withCloseMenu(boolean closeable) {
        return this;
    }

    public MaterialFilePicker withHiddenFiles(boolean show) {
        mShowHidden = show;
        return this;
    }

    /** Whether the filter applies to directories too (false: all directories are listed). */
    public MaterialFilePicker withFilterDirectories(boolean filter) {
        mFilterDirectories = filter;
        return this;
    }

    /** Files are listed when their name matches the pattern. */
    public MaterialFilePicker withFilter(Pattern pattern) {
        mFilter = pattern;
        return this;
    }

    public MaterialFilePicker withRequestCode(int requestCode) {
        mRequestCode = requestCode;
        return this;
    }

    public void start() {
        Intent intent = new Intent(mFragment.requireContext(), FilePickerActivity.class);
        intent.putExtra(FilePickerActivity.ARG_FILTER, mFilter);
        intent.putExtra(FilePickerActivity.ARG_SHOW_HIDDEN, mShowHidden);
        intent.putExtra(FilePickerActivity.ARG_FILTER_DIRECTORIES, mFilterDirectories);
        mFragment.startActivityForResult(intent, mRequestCode);
    }
}
