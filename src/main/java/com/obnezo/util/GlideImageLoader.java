package com.obnezo.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.b;
import com.bumptech.glide.g;
import com.bumptech.glide.q.f;
import com.zhihu.matisse.d.a;

public class GlideImageLoader implements a {

    /**
     * Applies the same X, Z and j options as b, but passes the Uri straight to t().
     */
    @Override
    public void a(Context context, int resizeX, int resizeY,
                  ImageView imageView, Uri uri) {
        b.t(context)
                .t(uri)
                .a(new f()
                        .X(resizeX, resizeY)
                        .Z(g.HIGH)
                        .j()
                )
                .A0(imageView);
    }

    /**
     * Same options as a, except o() is called first and the Uri goes in through D0.
     */
    @Override
    public void b(Context context, int resizeX, int resizeY,
                  ImageView imageView, Uri uri) {
        b.t(context)
                .o()
                .D0(uri)
                .a(new f()
                        .X(resizeX, resizeY)
                        .Z(g.HIGH)
                        .j()
                )
                .A0(imageView);
    }

    /**
     * c and d have identical bodies; both pass resize for both arguments of X and hand the
     * placeholder to Y.
     */
    @Override
    public void c(Context context, int resize, Drawable placeholder,
                  ImageView imageView, Uri uri) {
        b.t(context)
                .m().D0(uri)
                .a(new f()
                        .X(resize, resize)
                        .Y(placeholder)
                        .c()
                )
                .A0(imageView);
    }

    @Override
    public void d(Context context, int resize, Drawable placeholder,
                  ImageView imageView, Uri uri) {
        b.t(context)
                .m().D0(uri)
                .a(new f()
                        .X(resize, resize)
                        .Y(placeholder)
                        .c()
                )
                .A0(imageView);
    }
}
