package stark.common.apis.base;

/**
 * Stand-in for a stark SDK image recognition result bean; nothing reads it here.
 */
public class ImgCarRet {
}
