/*
 * Game entry whose five public fields Gson binds by name; Lombok adds getters and setters.
 */
package com.midazo.threeheros.data.home.circle;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class HomeGameData {

    public String buttonpic;

    public String gameindexpic;

    public String gamename;

    public String gid;

    public String slogan;
}
