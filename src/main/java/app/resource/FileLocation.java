/*
 * Runtime annotation on a field group class giving the asset folder and base file name, which
 * ResourceFile.buildPath and ResourceManager turn into a JSON asset path.
 */
package app.resource;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 资源文件夹
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface FileLocation {
    String folderName();
    String fileName();
}
