/*
 * Shows a single image loaded with Glide from the static imgPath, which must be set before this
 * activity starts; the back icon closes the screen.
 */
package flc.ast.activity;

import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.ldlfc.hmt.R;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityPreviewDrawBinding;

public class PreviewDrawActivity extends BaseAc<ActivityPreviewDrawBinding>
{
    public static String imgPath = "";

    @Override
    public int onCreate() {
        return R.layout.activity_preview_draw;
    }

    @Override
    public void initView() {
        mDataBinding.ivPreviewDrawBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initData() {
        // An empty path returns before Glide is called, which leaves the image view blank.
        if (TextUtils.isEmpty(imgPath)) {
            return;
        }
        Glide.with(this).load(imgPath).into(mDataBinding.ivPreviewDrawImg);
    }
}
