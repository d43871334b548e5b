/*
 * Stand-in for the Facebook SDK's SharePhoto (facebook-share): one image, by its uri.
 */
package com.facebook.share.model;

import android.net.Uri;

/**
 * Keeps just an image uri, which toString shows in ShareDialog.show's log.
 */
public final class SharePhoto {
    private final Uri imageUrl;

    private SharePhoto(Uri imageUrl) {
        this.imageUrl = imageUrl;
    }

    @Override
    public String toString() {
        return "SharePhoto{" + imageUrl + "}";
    }

    public static final class Builder {
        private Uri imageUrl;

        public Builder setImageUrl(Uri imageUrl) {
            this.imageUrl = imageUrl;
            return this;
        }

        public SharePhoto build() {
            return new SharePhoto(imageUrl);
        }
    }
}
