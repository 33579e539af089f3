/*
 * A Product whose downloadable files arrive under the JSON key "files" and which is parcelled
 * through its getters and setters. Its package name and version details all come from the first
 * file in that list.
 */
package ir.talsatra.bazik.y.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

@Parcel (Parcel.Serialization.BEAN)
 public class Game extends Product{

    @SerializedName("files")
    @Expose
    private List<FileProduct> files=new ArrayList<>();

    @ParcelConstructor
    public Game(){

    }

    @Override
    public String toString() {
        return "Game{" +
                "files=" + files +
                '}';
    }

    public List<FileProduct> getFiles() {
        return files;
    }

    public void setFiles(List<FileProduct> files) {
        this.files = files;
    }

    // Throws IndexOutOfBoundsException when the list is empty, and NullPointerException if
    // setFiles stored null.
    public FileProduct getFirstFile() throws IndexOutOfBoundsException{
        return this.files.get(0);
    }

    @Override
    public String getPackageName() {
        // Replaces the product's own value with the first file's package name, so it fails in the
        // same cases as getFirstFile.
        return this.getFirstFile().getPackageName();
    }
    public String getVersionName(){
            return this.getFirstFile().getVersionName();
        }
    public  long getVersionCode(){
        return this.getFirstFile().getVersionCode();
    }
}
