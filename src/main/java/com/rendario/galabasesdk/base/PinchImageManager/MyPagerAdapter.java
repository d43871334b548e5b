/*
 * Supplies ViewPager pages, one per image file path in the array, each page inflating photo_item
 * and showing the bitmap decoded from its path. instantiateItem adds the page view to the
 * container and returns that same view as the page key. isViewFromObject matches views to keys by
 * identity, and destroyItem removes the key as a View, so all three methods rely on that key being
 * the page view.
 */
package com.rendario.galabasesdk.base.PinchImageManager;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.rendario.galabasesdk.R;

import java.io.FileInputStream;
import java.io.IOException;

public class MyPagerAdapter extends PagerAdapter {

    //上下文
    private Context mContext;
    //数据集合
    private String[] mData;

    /**
     * Keeps the array reference as given; getCount reads its length, so a null array fails on the
     * first count.
     */
    public MyPagerAdapter(Context mContext, String[] arr){

        this.mContext = mContext;
        this.mData = arr;
    }

    //返回条目个数
    @Override
    public int getCount() {
        return mData.length;
    }

    //指定复用的判断逻辑, 固定写法
    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {

        // 当滑动到新条目, 又返回来, view是否可以被复用.
        // 返回判断规则
        return view == o;
    }

    //将当前view添加到ViewGroup中
    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {

        //将布局文件转换成view对象
        View view = View.inflate(mContext, R.layout.photo_item, null);

        // 找ImageView
        ImageView mImageView = view.findViewById(R.id.pic);
        // 图片赋值
        mImageView.setImageBitmap(getLocalBitmap(mData[position]));

        //将view添加到容器中
        container.addView(view);

        return view;
    }

    /**
     * Returns null when the file cannot be opened, and BitmapFactory also yields null for bytes it
     * cannot decode, so the page then shows an empty ImageView.
     */
    public static Bitmap getLocalBitmap(String path) {
        try {
            FileInputStream fis = new FileInputStream(path);
            Bitmap bitmap = BitmapFactory.decodeStream(fis);
            fis.close();
            return bitmap;

        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    //销毁条目
    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The object is the view returned by instantiateItem for this position, which is why the
        // cast to View holds.
        container.removeView((View) object);
    }
}
