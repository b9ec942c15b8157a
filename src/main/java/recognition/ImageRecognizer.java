package recognition;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import java.util.List;

import callback.ResultCallback;
import stark.common.apis.base.ImgAnimalRet;
import stark.common.apis.base.ImgCarRet;
import stark.common.apis.base.ImgPlantRet;

/**
 * description: 图像识别器接口定义
 */
public interface ImageRecognizer {
    /**
     * 根据图片路径，返回植物识别结果
     *
     * @param owner    owner
     * @param path     图像路径
     * @param callback result回调
     */
    void identifyPlant(LifecycleOwner owner, @NonNull String path, ResultCallback<List<ImgPlantRet>> callback);

    /**
     * 根据图片路径，返回动物识别结果
     *
     * @param owner    owner
     * @param path     图像路径
     * @param callback result回调
     */
    void identifyAnimal(LifecycleOwner owner, @NonNull String path, ResultCallback<List<ImgAnimalRet>> callback);

    /**
     * 根据图片路径，返回车辆识别结果
     *
     * @param owner    owner
     * @param path     图像路径
     * @param callback result回调
     */
    void identifyCar(LifecycleOwner owner, @NonNull String path, ResultCallback<List<ImgCarRet>> callback);
}
