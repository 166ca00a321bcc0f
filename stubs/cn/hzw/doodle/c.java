// Stand-in for the Doodle drawing library's launch settings (cn.hzw.doodle), which no registry
// serves: the fields its caller sets, under the caller's names. Only the image path `a` is read.
package cn.hzw.doodle;

public class c {
    public String a;
    public boolean g, m;
    public float i;
    public int l;
}
