/*
 * Immutable question record holding an optional Integer unit, an int name, a required QuestionType
 * and a required Details props. It is readable from JSON by the generated adapter and can be
 * passed as a Parcelable. writeToParcel and QuestionCreator must agree on field order: the unit
 * flag and value, name, the type's enum constant name, then props written by Details itself.
 * Equality and hashing cover all four fields.
 */
package com.teldaro.internal.network.responses;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class Question implements Parcelable {
  public static final Parcelable.Creator CREATOR = new QuestionCreator();

  private final Integer unit;

  private final int name;

  private final QuestionType type;

  private final Details props;

  public Question(Integer unit, int name, QuestionType type, Details props) {
    // unit may be null and name is primitive, so only type and props are checked.
    Intrinsics.checkParameterIsNotNull(type, "type");
    Intrinsics.checkParameterIsNotNull(props, "props");
    this.unit = unit;
    this.name = name;
    this.type = type;
    this.props = props;
  }

  public final int getName() {
    return this.name;
  }

  /**
   * The question's number; answers and routing refer to questions by it.
   */
  public final int name() {
    return this.name;
  }

  public final Details getProps() {
    return this.props;
  }

  public final QuestionType getType() {
    return this.type;
  }

  public final Integer getUnit() {
    return this.unit;
  }

  @Override // android.os.Parcelable
  public int describeContents() {
    return 0;
  }

  @Override // java.lang.Object
  public boolean equals(Object obj) {
    if (this != obj) {
      if (obj instanceof Question) {
        Question question = (Question) obj;
        if (Intrinsics.areEqual(this.unit, question.unit) && this.name == question.name && Intrinsics.areEqual(this.type, question.type) && Intrinsics.areEqual(this.props, question.props)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override // java.lang.Object
  public int hashCode() {
    Integer unit = this.unit;
    int propsHash = 0;
    // The hash is ((unitHash * 31 + name) * 31 + typeHash) * 31 + propsHash, with a null unit
    // contributing 0; for a null unit and name 5 the first step gives (0 + 5) * 31 = 155.
    int result = (((unit != null ? unit.hashCode() : 0) * 31) + this.name) * 31;
    QuestionType type = this.type;
    int typeResult = (result + (type != null ? type.hashCode() : 0)) * 31;
    Details props = this.props;
    if (props != null) {
      propsHash = props.hashCode();
    }
    return typeResult + propsHash;
  }

  @Override // java.lang.Object
  public String toString() {
    StringBuilder builder = new StringBuilder("Question(unit=");
    builder.append(this.unit);
    builder.append(", name=");
    builder.append(this.name);
    builder.append(", type=");
    builder.append(this.type);
    builder.append(", props=");
    builder.append(this.props);
    builder.append(")");
    return builder.toString();
  }

  @Override // android.os.Parcelable
  public void writeToParcel(Parcel parcel, int flags) {
    Intrinsics.checkParameterIsNotNull(parcel, "parcel");
    Integer unit = this.unit;
    // createFromParcel reads a nonzero flag and then the value, so a nonzero flag is written
    // nonzero flag before the int. A null unit writes only 0.
    if (unit != null) {
      parcel.writeInt(1); parcel.writeInt(unit);
    } else {
      parcel.writeInt(0);
    }
    parcel.writeInt(this.name);
    // Enum.valueOf in QuestionCreator needs this exact constant name back; a name with no matching
    // constant makes it throw IllegalArgumentException.
    parcel.writeString(this.type.name());
    // Props are written last and read last through Details.CREATOR, so anything added after them
    // must be added to the reader at the same point.
    this.props.writeToParcel(parcel, 0);
  }

  public static final class QuestionCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
      Intrinsics.checkParameterIsNotNull(parcel, "in");
      // Reads happen left to right: the flag decides whether a second int for unit is read before
      // name, so a null unit takes one int and a non-null unit takes two.
      return new Question(parcel.readInt() != 0 ? Integer.valueOf(parcel.readInt()) : null, parcel.readInt(), (QuestionType) Enum.valueOf(QuestionType.class, parcel.readString()), (Details) Details.CREATOR.createFromParcel(parcel));
    }

    @Override
    public final Object[] newArray(int size) {
      return new Question[size];
    }
  }
}
