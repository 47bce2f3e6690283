package r7;

import androidx.room.TypeConverter;

/**
 * Room 的枚举与字符串互转：子类给出枚举类
 */
public abstract class EnumConverter<T extends Enum<T>> {

    public abstract Class<T> provideEnumClass();

    @TypeConverter
    public String fromEnum(T value) {
        return value == null ? null : value.name();
    }

    @TypeConverter
    public T toEnum(String name) {
        return name == null ? null : Enum.valueOf(provideEnumClass(), name);
    }
}
