// Stand-in for Forge 1.12.2's Config: marks a class of static settings saved to config/<modid>.cfg.
package net.minecraftforge.common.config;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Config {
    String modid();
    String name() default "";

    enum Type { INSTANCE }

    @Retention(RetentionPolicy.RUNTIME) @Target({ElementType.FIELD, ElementType.TYPE})
    @interface Comment { String[] value(); }

    @Retention(RetentionPolicy.RUNTIME) @Target({ElementType.FIELD, ElementType.TYPE})
    @interface Name { String value(); }
}
