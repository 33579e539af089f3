/*
 * Gender is stored in its column as the constant's name. A null column reads back as null, and
 * text that matches no constant reads as UnKnown instead of failing.
 */
package ir.talsatra.bazik.y.dao;

import org.greenrobot.greendao.converter.PropertyConverter;

/**
 * Stored in the database by name, and sent to the server with toString().
 */
public enum Gender {
    UnKnown, MALE, FEMALE;

    public static class GenderConverter implements PropertyConverter<Gender, String> {
        @Override
        public Gender convertToEntityProperty(String databaseValue) {
            if (databaseValue == null) {
                return null;
            }
            for (Gender gender : values()) {
                if (gender.name().equals(databaseValue)) {
                    return gender;
                }
            }
            // Unrecognised stored text, such as a name left over from a renamed constant, falls
            // back here rather than throwing.
            return UnKnown;
        }

        @Override
        public String convertToDatabaseValue(Gender entityProperty) {
            return entityProperty == null ? null : entityProperty.name();
        }
    }
}
