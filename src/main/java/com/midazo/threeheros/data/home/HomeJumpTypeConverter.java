/*
 * Supplies HomeJumpType.class through provideEnumClass, naming the enum the inherited
 * EnumConverter works with.
 */
package com.midazo.threeheros.data.home;

import com.midazo.threeheros.data.home.circle.HomeJumpType;

import r7.EnumConverter;

/**
 * HomeJumpType 转换器
 */
public class HomeJumpTypeConverter extends EnumConverter<HomeJumpType> {

    @Override
    public Class<HomeJumpType> provideEnumClass() {
        return HomeJumpType.class;
    }
}
