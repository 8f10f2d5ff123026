/*
 * Carries a class_2675 value, as profile, in an EntityLabelBase subclass.
 */
package app.auth

import app.layer.EntityLabelBase
import net.minecraft.class_2675

class ProfileHolder(val profile: class_2675) : EntityLabelBase()
