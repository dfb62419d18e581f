package app.resource;

/**
 * 标记临时资源，从temp目录读取，不区分语言
 */
public interface TempResource {
}
