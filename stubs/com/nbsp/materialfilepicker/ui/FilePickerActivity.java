// Stand-in for Material File Picker (com.nbsp:library), which is not served: the picking screen,
// a list of the folders and matching files under external storage. A folder opens, back goes up,
// a file is returned in RESULT_FILE_PATH.
package com.nbsp.materialfilepicker.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

/**
 * The filter extras are read again on each folder opened: hidden entries are left out unless
 * ARG_SHOW_HIDDEN is set, folders must match ARG_FILTER unless ARG_FILTER_DIRECTORIES is false,
 * entries sort by path, a folder that cannot be listed shows empty, and back at the storage root
 * closes the screen.
 */
public class FilePickerActivity extends Activity {

    public static final String ARG_FILTER = "arg_filter";
    public static final String ARG_SHOW_HIDDEN = "arg_show_hidden";
    public static final String ARG_FILTER_DIRECTORIES = "arg_filter_directories";
    public static final String RESULT_FILE_PATH = "result_file_path";

    private final File mRoot = Environment.getExternalStorageDirectory();
    private File mCurrent;
    private final List<File> mFiles = new ArrayList<>();
    private ArrayAdapter<String> mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ListView list = new ListView(this);
        mAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        list.setAdapter(mAdapter);
        list.setOnItemClickListener((parent, view, position, id) -> {
            File file = mFiles.get(position);
            if (file.isDirectory()) {
                open(file);
            } else {
                setResult(RESULT_OK, new Intent().putExtra(RESULT_FILE_PATH, file.getPath()));
                finish();
            }
        });
        setContentView(list);
        open(mRoot);
    }

    private void open(File dir) {
        mCurrent = dir;
        setTitle(dir.getPath());
        Pattern filter = (Pattern) getIntent().getSerializableExtra(ARG_FILTER);
        boolean showHidden = getIntent().getBooleanExtra(ARG_SHOW_HIDDEN, false);
        boolean filterDirectories = getIntent().getBooleanExtra(ARG_FILTER_DIRECTORIES, true);
        File[] children = dir.listFiles();
        mFiles.clear();
        mAdapter.clear();
        if (children != null) {
            Arrays.sort(children);
            for (File f : children) {
                boolean skipHidden = !showHidden && f.isHidden();
                boolean filtered = filter != null && (!f.isDirectory() || filterDirectories)
                        && !filter.matcher(f.getName()).matches();
                if (!skipHidden && !filtered) {
                    mFiles.add(f);
                    mAdapter.add(f.isDirectory() ? f.getName() + "/" : f.getName());
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        if (mCurrent != null && !mCurrent.equals(mRoot) && mCurrent.getParentFile() != null) {
            open(mCurrent.getParentFile());
        } else {
            super.onBackPressed();
        }
    }
}
