// Stand-in for an ads SDK object that AdResponseHandler holds as its payload.
package t3;

public class l_2 {
}
