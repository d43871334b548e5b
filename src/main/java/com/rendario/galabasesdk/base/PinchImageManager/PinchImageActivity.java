/*
 * Shows a pageable image viewer. It reads image file paths and a starting index from the launching
 * Intent's extras, pages through them with MyPagerAdapter, and closes with a fade when the close
 * view is tapped.
 */
package com.rendario.galabasesdk.base.PinchImageManager;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.rendario.galabasesdk.R;

public class PinchImageActivity extends Activity {
    private int selectIndex;
    private String[] picArray;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pinchimage);

        Bundle extras = getIntent().getExtras();
        // A missing "index" extra reads as 0, so the viewer then opens on the first picture.
        selectIndex = extras.getInt("index");
        picArray = extras.getStringArray("pics");

        findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The transition is set right after finish so this exit uses fade animations
                // instead of the default.
                PinchImageActivity.this.finish();
                // 设置转场动画
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
        });

        setVp();
    }

    /**
     * The adapter is attached before the item is selected, because the pager can only move to a
     * position once it has pages to hold it.
     */
    private void setVp(){
        ViewPager mViewPager = findViewById(R.id.vp);
        // 设置adapter
        mViewPager.setAdapter(new MyPagerAdapter(this,picArray));
        // 设置选中的Item
        mViewPager.setCurrentItem(selectIndex);
    }
}
