// Stand-in for an ads SDK object that AdResponseHandler holds as its payload.
package z4;

public class e9_2 {
}
